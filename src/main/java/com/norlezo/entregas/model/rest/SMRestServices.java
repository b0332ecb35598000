/*
 * Gathers in one place the building and sending of the app's server calls. Each create method only
 * builds an SMRequest subclass around the caller's User, its arguments and an SMResponse listener,
 * and nothing goes out until the caller hands that object to newCall. newCall gives it the shared
 * OkHttpClient, which is built lazily on first use and reused by every later call, so all requests
 * share its connection pool and its CustomResponseInterceptor. Results come back to the listener
 * through the request's success or failed method, on the HTTP client's thread, so screens must
 * move view work to the UI thread themselves.
 */
package com.norlezo.entregas.model.rest;

import com.norlezo.entregas.api.request.PedidoNotasModificarRequestParams;
import com.norlezo.entregas.api.response.ClienteEstadoEntregaResponse;
import com.norlezo.entregas.api.response.ClientesResponse;
import com.norlezo.entregas.api.response.ConfigResponse;
import com.norlezo.entregas.api.response.EntregasPendientesResponse;
import com.norlezo.entregas.api.response.EnviarMensajeResponse;
import com.norlezo.entregas.api.response.GenericResponse;
import com.norlezo.entregas.api.response.HomeResponse;
import com.norlezo.entregas.api.response.LoginResponse;
import com.norlezo.entregas.api.response.MensajeLeidoResponse;
import com.norlezo.entregas.api.response.MensajesResponse;
import com.norlezo.entregas.api.response.NotificacionLeidaResponse;
import com.norlezo.entregas.api.response.NotificacionesEliminarViejasResponse;
import com.norlezo.entregas.api.response.NotificacionesResponse;
import com.norlezo.entregas.api.response.NotificacionesTodoLeidoResponse;
import com.norlezo.entregas.api.response.PedidoDetalleResponse;
import com.norlezo.entregas.api.response.PedidoEntregarResponse;
import com.norlezo.entregas.api.response.PedidoNotaAgregarResponse;
import com.norlezo.entregas.api.response.PedidoNotaEliminarResponse;
import com.norlezo.entregas.api.response.PedidoNotaModificarResponse;
import com.norlezo.entregas.api.response.PedidoNotasModificarResponse;
import com.norlezo.entregas.api.response.PedidoStockResponse;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.api.response.PostImageResponse;
import com.norlezo.entregas.api.response.UpdatePedidoResponse;
import com.norlezo.entregas.api.response.UsuarioResponse;
import com.norlezo.entregas.api.response.UsuariosResponse;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Filter;
import com.norlezo.entregas.model.entity.FilterCliente;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.PedidoProductoEntregar;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.entity.UserToken;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.model.rest.post.*;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Builds the app's requests and sends them through one shared HTTP client.
 */
public class SMRestServices {

    /**
     * Stays null until the first getUnsafeOkHttpClient call and is only assigned there, so once
     * built the client and its interceptor chain stay the same for the life of the process.
     */
    private static OkHttpClient sClient;

    /**
     * Sends the request; retries is the number of extra attempts after a connection failure.
     */
    public static void newCall(SMRequest request, int retries) {
        // Each call fetches the shared client instead of building one, so every request reuses its
        // connections. With retries 2, for example, a request whose connection fails three times
        // in a row reaches failed with status 0; an HTTP error such as 500 is not retried, because
        // SMRequest retries only in onFailure.
        request.send(getUnsafeOkHttpClient(), retries);
    }

    /**
     * The shared client. It checks certificates and host names as the platform does and runs every
     * response through CustomResponseInterceptor.
     */
    public static synchronized OkHttpClient getUnsafeOkHttpClient() {
        // synchronized on the class makes the null check and the assignment one step, so two
        // threads asking at the same moment cannot build two clients.
        if (sClient == null) {
            // Added with addInterceptor, so the interceptor sees each request once as the app made
            // it and the final response before SMRequest's callback reads the body; each SMRequest
            // retry is a new call and passes through it again.
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(new CustomResponseInterceptor())
                    .build();
        }
        return sClient;
    }

    /**
     * LoginRequest sends no hash; from user it reads only the user name and password, and it adds
     * the stored database name and the app's name and version code.
     */
    public static SMRequest createLoginRequest(User user, SMResponse<LoginResponse> listener) {
        return new LoginRequest(user, listener);
    }

    /**
     * Only user and listener go in; the endpoint is fixed by HomeRequest's getPath, not chosen
     * here.
     */
    public static SMRequest createHomeRequest(User user, SMResponse<HomeResponse> listener) {
        return new HomeRequest(user, listener);
    }

    /**
     * The token is kept as is; UsuarioTokenRequest reads its user id, token, type and app id only
     * when the request is sent.
     */
    public static SMRequest createUsuarioTokenRequest(User user, UserToken token, SMResponse<GenericResponse> listener) {
        return new UsuarioTokenRequest(user, token, listener);
    }

    public static SMRequest createConfigRequest(User user, SMResponse<ConfigResponse> listener) {
        return new ConfigRequest(user, listener);
    }

    public static SMRequest createUsuarioRequest(User user, SMResponse<UsuarioResponse> listener) {
        return new UsuarioRequest(user, listener);
    }

    public static SMRequest createUsuariosRequest(User user, SMResponse<UsuariosResponse> listener) {
        return new UsuariosRequest(user, listener);
    }

    public static SMRequest createNotificacionLeidaRequest(User user, String id, SMResponse<NotificacionLeidaResponse> listener) {
        return new NotificacionLeidaRequest(user, id, listener);
    }

    public static SMRequest createMensajeLeidoRequest(User user, String id, SMResponse<MensajeLeidoResponse> listener) {
        return new MensajeLeidoRequest(user, id, listener);
    }

    public static SMRequest createNotificacionesTodoLeidoRequest(User user, SMResponse<NotificacionesTodoLeidoResponse> listener) {
        return new NotificacionesTodoLeidoRequest(user, listener);
    }

    /**
     * The three texts are passed on by position: leido, record_start, record_count.
     */
    public static SMRequest createNotificacionesRequest(User user, String leido, String start, String records, SMResponse<NotificacionesResponse> listener) {
        return new NotificacionesRequest(user, leido, start, records, listener);
    }

    public static SMRequest createNotificacionesEliminarViejas(User user, SMResponse<NotificacionesEliminarViejasResponse> listener) {
        return new NotificacionesEliminarViejasRequest(user, listener);
    }

    public static SMRequest createMensajesRecibidosRequest(User user, String leido, SMResponse<MensajesResponse> listener) {
        return new MensajesRecibidosRequest(user, leido, listener);
    }

    public static SMRequest createMensajesEnviadosRequest(User user, String leido, SMResponse<MensajesResponse> listener) {
        return new MensajesEnviadosRequest(user, leido, listener);
    }

    public static SMRequest createMensajesTodosRequest(User user, SMResponse<MensajesResponse> listener) {
        return new MensajesTodosRequest(user, listener);
    }

    /**
     * para, titulo and texto are passed by position, so swapping two of them sends, for example,
     * the subject as the recipient.
     */
    public static SMRequest createEnviarMensajeRequest(User user, String para, String titulo, String texto, SMResponse<EnviarMensajeResponse> listener) {
        return new EnviarMensajeRequest(user, para, titulo, texto, listener);
    }

    /**
     * Every caller passes (null, null, "1", "5000"): the last two texts are the first record and
     * the page size; the first two are not sent.
     */
    public static SMRequest createEntregasRequest(User user, String claseFiltro, String fechaDesde, String start, String count, SMResponse<PedidosResponse> listener) {
        return new EntregasRequest(user, start, count, listener);
    }

    public static SMRequest createClientesRequest(User user, boolean porVendedor, String vendedor, FilterCliente filter, SMResponse<ClientesResponse> listener) {
        return new ClientesRequest(user, porVendedor, vendedor, filter, listener);
    }

    public static SMRequest createPedidoDetalleRequest(User user, String pedidoId, SMResponse<PedidoDetalleResponse> listener) {
        return new PedidoDetalleRequest(user, pedidoId, listener);
    }

    /**
     * cuit is sent apart from the note, while the note's tabla_id still goes under pedido_id.
     */
    public static SMRequest createClienteNotaAgregarRequest(User user, Nota nota, String cuit, SMResponse<PedidoNotaAgregarResponse> listener) {
        return new ClienteNotaAgregarRequest(user, nota, cuit, listener);
    }

    public static SMRequest createPedidoNotaAgregarRequest(User user, Nota nota, SMResponse<PedidoNotaAgregarResponse> listener) {
        return new PedidoNotaAgregarRequest(user, nota, listener);
    }

    public static SMRequest createPedidoNotaModificarRequest(User user, Nota nota, SMResponse<PedidoNotaModificarResponse> listener) {
        return new PedidoNotaModificarRequest(user, nota, listener);
    }

    public static SMRequest createPedidoNotaEliminarRequest(User user, Nota nota, SMResponse<PedidoNotaEliminarResponse> listener) {
        return new PedidoNotaEliminarRequest(user, nota, listener);
    }

    /**
     * pedidoId and cliente are both sent, under the PEDIDO_ID and CLIENTE keys.
     */
    public static SMRequest createEstadoCuentaRequest(User user, String pedidoId, String cliente, SMResponse<ClienteEstadoEntregaResponse> listener) {
        return new EstadoCuentaRequest(user, pedidoId, cliente, listener);
    }

    public static SMRequest createPedidoStockRequest(User user, String pedidoId, SMResponse<PedidoStockResponse> listener) {
        return new PedidoStockRequest(user, pedidoId, listener);
    }

    public static SMRequest createPedidoEntregarRequest(User user, String pedidoId, String entregado, List<PedidoProductoEntregar> productos, SMResponse<PedidoEntregarResponse> listener) {
        return new PedidoEntregarRequest(user, pedidoId, entregado, productos, listener);
    }

    public static SMRequest createPedidoNotasModificarRequest(User user, PedidoNotasModificarRequestParams params, SMResponse<PedidoNotasModificarResponse> listener) {
        return new PedidoNotasModificarRequest(user, params, listener);
    }

    /**
     * optionalConfirm is a varargs array, empty when the caller gives no value, and is handed to
     * UpdatePedidoRequest as is.
     */
    public static SMRequest createUpdatePedidoRequest(User user, String pedidoId, String atributo, String valor, SMResponse<UpdatePedidoResponse> listener, Integer... optionalConfirm) {
        return new UpdatePedidoRequest(user, pedidoId, atributo, valor, listener, optionalConfirm);
    }

    /**
     * The two numbers are passed on by position: record_start, record_count.
     */
    public static SMRequest createPedidosFilterRequest(User user, Filter filter, int start, int count, SMResponse<PedidosResponse> listener) {
        // start and count are ints here, unlike createEntregasRequest, which takes them as text.
        return new PedidosFilterRequest(user, filter, start, count, listener);
    }

    public static SMRequest createPostImageRequest(User user, Delivery delivery, SMResponse<PostImageResponse> listener) {
        return new PostImageRequest(user, delivery, listener);
    }

    public static SMRequest createEntregasPendientesRequest(User user, SMResponse<EntregasPendientesResponse> listener) {
        return new EntregasPendientesRequest(user, listener);
    }
}
