/*
 * Handles the server response for one page of orders by posting all work to the activity's UI
 * thread. It always clears the progress, refresh spinner and touch block first. An empty page
 * shows the no-orders view, page 1 replaces the list and later pages are appended. On failure it
 * offers a retry of the same page.
 */
package com.norlezo.entregas.activities;

import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;

class EntregasPageCallback implements SMResponse<PedidosResponse> {

    final ADEntregasActivity activity;
    /**
     * Decides whether a response replaces the list (1) or is appended to it.
     */
    final int currentPage;

    EntregasPageCallback(final ADEntregasActivity p_activity, final int p_currentPage)
    {
        activity = p_activity;
        currentPage = p_currentPage;
    }

    @Override
    public void onSuccess(PedidosResponse response, int code) {

        activity.runOnUiThread(() -> {
            activity.hideCustomProgress();

            activity.mStopUserInteractions = false;
            activity.mRefresh.setRefreshing(false);

            if (response != null) {

                if (response.getPedidos() == null || response.getPedidos().size() == 0) {
                    activity.showNoOrders();

                    return;
                }

                // The server's record total must be a decimal integer string, or Integer.parseInt
                // throws NumberFormatException. It then bounds the endless scroll.
                activity.mItemsCount = Integer.parseInt(response.getApi().getRecord_total());

                if (currentPage == 1)
                    activity.showRecycler(response.getPedidos());
                else
                    activity.updateRecycler(response.getPedidos());
            }
        });
    }

    @Override
    public void onFailure(IOException e, int code) {
        activity.runOnUiThread(()-> {
            activity.hideCustomProgress();
            activity.mStopUserInteractions = false;
            activity.mRefresh.setRefreshing(false);
            DialogHelper.reintentar(activity, v -> {
                activity.getEntregas(currentPage);
            });
        });
    }
}
