/*
 * Keeps the signed-in user's session and cached order data in one shared object. It loads
 * everything from StorageHelper when the object is built and writes it back as Gson JSON whenever
 * a server call returns. Each onX method builds a request through SMRestServices with a wrapping
 * callback; the login, home, config, user and user-list calls first save the response into both
 * the fields and storage, then hand it to the caller, while the rest only pass it through. Login
 * stores the user, a password hash and a logged-in flag, isUserLogged checks that flag against the
 * stored user, and clearUserData removes the session keys and the local client and order tables.
 */
package com.norlezo.entregas.model.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlezo.entregas.api.response.ConfigResponse;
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
import com.norlezo.entregas.api.response.UsuarioResponse;
import com.norlezo.entregas.api.response.UsuariosResponse;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.TokenType;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.entity.UserPermission;
import com.norlezo.entregas.model.entity.UserToken;
import com.norlezo.entregas.model.rest.SMRestServices;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import java.io.IOException;
import java.util.List;

public class UserController {

    // Keys
    public static final String BROADCAST_EMPTY_ACTION = "EMPTY_ACTION";
    /**
     * Storage key for the last push token id the server accepted; sendTokenIfNeeded compares
     * against it to decide whether to send again.
     */
    private final String TOKEN = "token";
    private final String USER_KEY = "user";
    private final String IS_USER_LOGGED_KEY = "is_logged";
    /**
     * Public so other code can read the stored remember flag under the same key that saveUser
     * writes and clearUserData removes.
     */
    public final String REMEMBER_LOGIN = "remember";
    private final String USER_PERMISSION_KEY = "userPermission";
    private final String ARMED_ORDERS_KEY = "armedOrdersKey";
    private final String DELIVERY_ORDERS_KEY = "deliveryOrdersKey";
    private final String PRINT_ORDERS_KEY = "printOrdersKey";
    private final String REMOVE_ORDERS_KEY = "removeOrdersKey";
    private final String TRANSPORT_ORDERS_KEY = "transportOrdersKey";
    private final String DISTRIBUTION_ORDERS_KEY = "distributionOrdersKey";
    private final String HOME_RESPONSE_KEY = "homeResponseKey";

    // Variables
    private static UserController instance;
    /**
     * Each cached field below is mirrored in storage under the matching key and refilled from
     * there in the constructor, so after a restart they hold the last saved values until a new
     * server response replaces them.
     */
    private UserPermission userPermission;
    private List<Pedido> armedOrders;
    private List<Pedido> deliveryOrders;
    private List<Pedido> printOrders;
    private List<Pedido> removeOrders;
    private List<Pedido> transportOrders;
    private List<Pedido> distributionOrders;
    private List<User> userList;
    private ConfigResponse config;
    private HomeResponse homeResponse;
    /**
     * Read from REMEMBER_LOGIN when the object is built; saveUser writes the flag to storage but
     * does not update this field.
     */
    private boolean rememberPassword;
    private User user;

    /**
     * Builds a fully loaded instance from storage; being public, a direct call gives a separate
     * copy whose fields are not shared with the one returned by getInstance.
     */
    public UserController() {
        loadUserFromSharedPreference();
    }

    /**
     * Created lazily on first use; synchronized so two threads calling at once cannot each build
     * an instance, and the first call pays for all the storage reads in the constructor.
     */
    public static synchronized UserController getInstance() {
        if (instance == null) {
            instance = new UserController();
        }
        return instance;
    }

    /**
     * The login is saved only after the server answers; the caller's callback runs after the
     * saving, so inside it getUser and isUserLogged already reflect the new session.
     */
    public void onLogin(final User user, final boolean rememberUser, final SMResponse<LoginResponse> responseSMResponse) {

        SMRestServices.newCall(
                SMRestServices.createLoginRequest(user, new SMResponse<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response, int code) {
                        if (response != null) {
                            // Both a user object and a non-empty password hash are required; a
                            // response missing either is treated as a refused login and nothing is
                            // stored.
                            if(response.getUser()!= null && !StringHelper.isEmpty(response.getPassword_hash())) {
                                // Puts the password the caller entered onto the returned user, so
                                // the user JSON saved next carries it.
                                response.getUser().password = user.password;
                                // saveUser must run before doLogin: isUserLogged needs both the
                                // stored user and the logged-in flag that doLogin sets.
                                saveUser(response.getUser(), rememberUser);
                                doLogin(response);
                            }
                        }
                        // A refused login reaches the caller here alone, with its error.
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);

    }

    /**
     * Caches the six order lists and the whole home response before notifying the caller, so the
     * order getters return fresh data inside the callback.
     */
    public void onHome(final User user, final SMResponse<HomeResponse> responseSMResponse) {

        SMRestServices.newCall(
                SMRestServices.createHomeRequest(user, new SMResponse<HomeResponse>() {
                    @Override
                    public void onSuccess(HomeResponse response, int code) {
                        if (response != null) {
                            saveOrderLists(response);
                        }
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);

    }

    /**
     * Saves the config, and any user list it carries, before the caller hears of the result; a
     * null response is passed on as a success with nothing saved.
     */
    public void onConfig(final User user, final SMResponse<ConfigResponse> responseSMResponse) {

        SMRestServices.newCall(
                SMRestServices.createConfigRequest(user, new SMResponse<ConfigResponse>() {
                    @Override
                    public void onSuccess(ConfigResponse response, int code) {
                        if (response != null) {
                            saveConfig(response);
                        }
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);

    }

    /**
     * Turns a response without a permissions object into a failure with code 500; a null response,
     * by contrast, still reaches the caller as a success.
     */
    public void onUser(final User user, final SMResponse<UsuarioResponse> responseSMResponse) {

        SMRestServices.newCall(
                SMRestServices.createUsuarioRequest(user, new SMResponse<UsuarioResponse>() {
                    @Override
                    public void onSuccess(UsuarioResponse response, int code) {
                        if (response != null) {
                            // Permissions are saved to memory and storage here, so
                            // getUserPermission stops broadcasting the empty action once this
                            // succeeds.
                            if (response != null && response.getUsuario_premisos() != null) {
                                saveUserPermission(response.getUsuario_premisos());

                            } else {
                                // Goes through this wrapper's own onFailure, which forwards to the
                                // caller; the return keeps onSuccess from also being called.
                                this.onFailure(new IOException(), 500);
                                return;
                            }
                        }
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);

    }

    /**
     * Stores the user list only when it has at least one entry; an empty or missing list leaves
     * the previously saved list in place.
     */
    public void onUsuarios(final User user, final SMResponse<UsuariosResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createUsuariosRequest(user, new SMResponse<UsuariosResponse>() {
                    @Override
                    public void onSuccess(UsuariosResponse response, int code) {
                        if (response != null) {
                            if (response.getUsuarios() != null && response.getUsuarios().size() > 0) {
                                saveUsers(response.getUsuarios());
                            }
                        }
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);

    }

    /**
     * Pure pass-through: the response and code go to the caller unchanged and nothing is cached
     * here, as with the notification and message calls that follow.
     */
    public void onReadNotification(final User user, String idNotificacion, final SMResponse<NotificacionLeidaResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createNotificacionLeidaRequest(user, idNotificacion, new SMResponse<NotificacionLeidaResponse>() {
                    @Override
                    public void onSuccess(NotificacionLeidaResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * Same forwarding pattern with the message id passed to the request; no local state changes.
     */
    public void onReadMessage(final User user, String idMensaje, final SMResponse<MensajeLeidoResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createMensajeLeidoRequest(user, idMensaje, new SMResponse<MensajeLeidoResponse>() {
                    @Override
                    public void onSuccess(MensajeLeidoResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * Forwards the mark-all-read result without touching any cached data.
     */
    public void onGetNotificacionesTodoLeido(final User user, final SMResponse<NotificacionesTodoLeidoResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createNotificacionesTodoLeidoRequest(user, new SMResponse<NotificacionesTodoLeidoResponse>() {
                    @Override
                    public void onSuccess(NotificacionesTodoLeidoResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * The type and the from and to date strings go to the request builder as given; no checking of
     * them happens here.
     */
    public void onGetNotificaciones(final User user, final String tipo, String fechaDesde, String fechaHasta,
                                    final SMResponse<NotificacionesResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createNotificacionesRequest(user, tipo, fechaDesde, fechaHasta, new SMResponse<NotificacionesResponse>() {
                    @Override
                    public void onSuccess(NotificacionesResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * Forwards the result of the delete-old-notifications request unchanged.
     */
    public void onGetNotificacionesEliminarViejas(final User user, final SMResponse<NotificacionesEliminarViejasResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createNotificacionesEliminarViejas(user, new SMResponse<NotificacionesEliminarViejasResponse>() {
                    @Override
                    public void onSuccess(NotificacionesEliminarViejasResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * leidos is handed to the request builder as received; the list of messages is not cached.
     */
    public void onGetMensajesRecibidos(final User user, final String leidos, final SMResponse<MensajesResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createMensajesRecibidosRequest(user, leidos, new SMResponse<MensajesResponse>() {
                    @Override
                    public void onSuccess(MensajesResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * Same as the received-messages call but built with the sent-messages request.
     */
    public void onGetMensajesEnviados(final User user, final String leidos, final SMResponse<MensajesResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createMensajesEnviadosRequest(user, leidos, new SMResponse<MensajesResponse>() {
                    @Override
                    public void onSuccess(MensajesResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * Fetches every message with no read filter and forwards it uncached.
     */
    public void onGetMensajesTodos(final User user, final SMResponse<MensajesResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createMensajesTodosRequest(user, new SMResponse<MensajesResponse>() {
                    @Override
                    public void onSuccess(MensajesResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * Builds the send request from the recipient id, subject and body; nothing is stored locally
     * on success.
     */
    public void onSendMessage(final User user, String idDestinatario, String asunto, String mensaje, final SMResponse<EnviarMensajeResponse> responseSMResponse) {
        SMRestServices.newCall(
                SMRestServices.createEnviarMensajeRequest(user, idDestinatario, asunto, mensaje, new SMResponse<EnviarMensajeResponse>() {
                    @Override
                    public void onSuccess(EnviarMensajeResponse response, int code) {
                        responseSMResponse.onSuccess(response, code);
                    }

                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                        responseSMResponse.onFailure(exception, responseCode);
                    }
                }), 2);
    }

    /**
     * Sends the token only for a user with an id, and only if it differs from the stored one.
     * Example: stored "a1", new "a2" gives a nonzero compareTo and a send; new "a1" gives zero and
     * no call. Until the server confirms, nothing is stored, so each call repeats the send.
     */
    public void sendTokenIfNeeded(String tokenStr) {

        if(user != null && !StringHelper.isEmpty(user.id)) {
            UserToken token = new UserToken(user.id, TokenType.FirebaseType.getValue(),tokenStr);
            String savedToken = StorageHelper.getInstance().getPreferences(TOKEN);
            // if is required to send the token to server
            if( token.getTokenId()!= null && (savedToken == null || token.getTokenId().compareTo(savedToken)!=0)) {
                sendTokenToServer(token);
            }
        }

    }
    /** Aux methods */


    public void saveOrderLists( HomeResponse homeResponse) {
        // The fields are replaced even when a list is null, but a null list is not written, so its
        // storage key keeps the older JSON and a restart reloads that older list.
        this.armedOrders = homeResponse.getListado_pedidos_armado();
        this.deliveryOrders = homeResponse.getListado_pedidos_entrega();
        this.printOrders = homeResponse.getListado_pedidos_imprimir();
        this.removeOrders = homeResponse.getListado_entregas_deposito();
        this.transportOrders = homeResponse.getListado_entregas_transporte();
        this.distributionOrders = homeResponse.getListado_entregas_reparto();

        // Each list is stored as a JSON array under its own key, which the constructor reads back
        // with a List<Pedido> type token.
        if(armedOrders != null) {
            String json = new Gson().toJson(armedOrders);
            StorageHelper.getInstance().putPreferences(ARMED_ORDERS_KEY, json);
        }

        if(deliveryOrders != null) {
            String json = new Gson().toJson(deliveryOrders);
            StorageHelper.getInstance().putPreferences(DELIVERY_ORDERS_KEY, json);
        }

        if(printOrders != null) {
            String json = new Gson().toJson(printOrders);
            StorageHelper.getInstance().putPreferences(PRINT_ORDERS_KEY, json);
        }

        if(removeOrders != null) {
            String json = new Gson().toJson(removeOrders);
            StorageHelper.getInstance().putPreferences(REMOVE_ORDERS_KEY, json);
        }

        if(transportOrders != null) {
            String json = new Gson().toJson(transportOrders);
            StorageHelper.getInstance().putPreferences(TRANSPORT_ORDERS_KEY, json);
        }

        if(distributionOrders != null) {
            String json = new Gson().toJson(distributionOrders);
            StorageHelper.getInstance().putPreferences(DISTRIBUTION_ORDERS_KEY, json);
        }

        // The full response is also stored in one piece, so getHomeResponse survives a restart
        // along with the separate lists.
        if(homeResponse != null) {
            this.homeResponse = homeResponse;
            String json = new Gson().toJson(homeResponse);
            StorageHelper.getInstance().putPreferences(HOME_RESPONSE_KEY, json);
        }

    }

    /**
     * Unlike setUserPermission, this also writes the permissions to storage so they are reloaded
     * on the next start.
     */
    public void saveUserPermission(UserPermission userPermission) {
        this.userPermission = userPermission;
        String json = new Gson().toJson(userPermission);
        StorageHelper.getInstance().putPreferences(USER_PERMISSION_KEY, json);
    }

    /**
     * The config JSON is built before the user list is split off, so the stored config still
     * includes its users.
     */
    private void saveConfig(ConfigResponse config) {
        this.config = config;
        String json = new Gson().toJson(this.config);

        // Users embedded in the config are saved under the same key the user-list call uses, so
        // whichever answer arrives last wins.
        if (config.getUsuarios() != null && config.getUsuarios().size() > 0) {
            saveUsers(config.getUsuarios());
        }

        StorageHelper.getInstance().putPreferences("KEY_CONFIG_PARAMETERS", json);
    }

    /**
     * Replaces the in-memory list and its stored copy together.
     */
    private void saveUsers(List<User> userList) {
        this.userList = userList;
        String json = new Gson().toJson(this.userList);
        StorageHelper.getInstance().putPreferences("KEY_USERS", json);
    }

    /**
     * Stores the password hash from the response and raises the logged-in flag; saveUser is
     * expected to have stored the user already.
     */
    public void doLogin(LoginResponse response) {
        StorageHelper.getInstance().putPreferences("KEY_HASH_DEP", response.getPassword_hash());
        StorageHelper.getInstance().putBoolPreferences(IS_USER_LOGGED_KEY, true);

    }

    /**
     * Only lowers the flag; the stored user, orders and permissions stay, so a later login can
     * reuse them.
     */
    public void logout() {
        StorageHelper.getInstance().putBoolPreferences(IS_USER_LOGGED_KEY, false);
    }

    /**
     * Removes the session, token, user and order data, but leaves the stored permissions, config,
     * user list and password hash keys, and the in-memory order lists, untouched.
     */
    public void clearUserData() {
        logout();
        this.user = null;
        StorageHelper.getInstance().remove(REMEMBER_LOGIN);
        StorageHelper.getInstance().remove(TOKEN);
        StorageHelper.getInstance().remove(USER_KEY);
        StorageHelper.getInstance().remove(DELIVERY_ORDERS_KEY);
        StorageHelper.getInstance().remove(ARMED_ORDERS_KEY);
        StorageHelper.getInstance().remove(PRINT_ORDERS_KEY);
        StorageHelper.getInstance().remove(REMOVE_ORDERS_KEY);
        StorageHelper.getInstance().remove(TRANSPORT_ORDERS_KEY);
        StorageHelper.getInstance().remove(DISTRIBUTION_ORDERS_KEY);
        StorageHelper.getInstance().remove(HOME_RESPONSE_KEY);
        // Also drops the client list cached by OrderController, reading its key from that
        // controller's instance.
        StorageHelper.getInstance().remove(OrderController.getInstance().CLIENTES_KEY);
        // Empties the local client and order tables through the app database, on the calling
        // thread.
        DatabaseClient.getInstance(AppController.getInstance()).getAppDatabase().clientDAO().deleteAll();
        DatabaseClient.getInstance(AppController.getInstance()).getAppDatabase().orderDAO().deleteAll();

    }

    /**
     * The remember flag goes to storage only; the rememberPassword field keeps the value read at
     * startup.
     */
    public void saveUser(final User user, boolean remember) {
        this.user = user;
        String json = new Gson().toJson(this.user);
        StorageHelper.getInstance().putPreferences(USER_KEY, json);
        StorageHelper.getInstance().putBoolPreferences(REMEMBER_LOGIN, remember);
    }

    /**
     * Callers never get null: with no user loaded it broadcasts the empty action and returns a
     * blank User that is not stored, so every later call broadcasts again.
     */
    public User getUser() {
        if(user == null) {
            sendEmptyBroadcast();
            return new User();
        }
        return user;
    }

    /**
     * Sent through the application object, so any receiver registered for this action hears it
     * whenever user or permission data is missing.
     */
    private void sendEmptyBroadcast() {
        Intent intent = new Intent(BROADCAST_EMPTY_ACTION);
        AppController.getInstance().sendBroadcast(intent);
    }

    /**
     * Same rule as getUser: a missing value triggers the broadcast and a blank, unsaved object.
     */
    public UserPermission getUserPermission() {
        if(userPermission == null) {
            sendEmptyBroadcast();
            return new UserPermission();
        }
        return userPermission;
    }

    /**
     * Sends the token on behalf of the current user field; the token key is written only on a
     * response with no error.
     */
    public void sendTokenToServer(UserToken token) {
        SMRestServices.newCall(
                SMRestServices.createUsuarioTokenRequest(user, token, new SMResponse<GenericResponse>() {
                    @Override
                    public void onSuccess(GenericResponse response, int code) {
                        // Stored once the server has it, so the same token is not sent again.
                        if (response != null && StringHelper.isEmpty(response.getError())) {
                            StorageHelper.getInstance().putPreferences(TOKEN, token.getTokenId());
                        }
                    }

                    // Failures are dropped without storing, which leaves the token key unchanged
                    // so the next sendTokenIfNeeded tries again.
                    @Override
                    public void onFailure(IOException exception, int responseCode) {
                    }
                }), 2);
    }

    /**
     * Changes memory only; a restart reloads whatever saveUserPermission last wrote.
     */
    public void setUserPermission(UserPermission userPermission) {
        this.userPermission = userPermission;
    }

    public List<Pedido> getArmedOrders() {
        return armedOrders;
    }

    /**
     * The order setters, like the user-list and home-response setters, change memory only; storage
     * keeps the last saveOrderLists value.
     */
    public void setArmedOrders(List<Pedido> armedOrders) {
        this.armedOrders = armedOrders;
    }

    public List<Pedido> getDeliveryOrders() {
        return deliveryOrders;
    }

    public void setDeliveryOrders(List<Pedido> deliveryOrders) {
        this.deliveryOrders = deliveryOrders;
    }

    public List<Pedido> getPrintOrders() {
        return printOrders;
    }

    public void setPrintOrders(List<Pedido> printOrders) {
        this.printOrders = printOrders;
    }

    public List<Pedido> getRemoveOrders() {
        return removeOrders;
    }

    public void setRemoveOrders(List<Pedido> removeOrders) {
        this.removeOrders = removeOrders;
    }

    public List<Pedido> getTransportOrders() {
        return transportOrders;
    }

    public void setTransportOrders(List<Pedido> transportOrders) {
        this.transportOrders = transportOrders;
    }

    public List<Pedido> getDistributionOrders() {
        return distributionOrders;
    }

    public void setDistributionOrders(List<Pedido> distributionOrders) {
        this.distributionOrders = distributionOrders;
    }

    /**
     * May be null when no config has been saved yet, since this getter does not fall back as
     * getUser does.
     */
    public ConfigResponse getConfig() {
        return config;
    }

    /**
     * Null until a non-empty list has been saved at least once.
     */
    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    /**
     * Holds the last response passed to saveOrderLists, or the stored one reloaded at startup.
     */
    public HomeResponse getHomeResponse() {
        return homeResponse;
    }

    public void setHomeResponse(HomeResponse homeResponse) {
        this.homeResponse = homeResponse;
    }

    /**
     * Every stored key is read back here; a missing key gives a null string, and Gson returns null
     * for it, so the matching field stays null rather than failing.
     */
    private void loadUserFromSharedPreference() {

        String jsonStr = StorageHelper.getInstance().getPreferences(USER_KEY);
        Gson gson = new Gson();
        // A null user here makes getUser broadcast the empty action and isUserLogged return false.
        this.user = gson.fromJson(jsonStr, User.class);

        jsonStr = StorageHelper.getInstance().getPreferences("KEY_CONFIG_PARAMETERS");
        gson = new Gson();
        this.config = gson.fromJson(jsonStr, ConfigResponse.class);

        jsonStr = StorageHelper.getInstance().getPreferences("KEY_USERS");
        gson = new Gson();
        TypeToken<List<User>> myTypeToken = new TypeToken<List<User>>() {
        };
        // A type token is needed because a generic list cannot be named with a plain class
        // literal.
        this.userList = gson.fromJson(jsonStr, myTypeToken.getType());

        // get saved orders
        jsonStr = StorageHelper.getInstance().getPreferences(ARMED_ORDERS_KEY);
        gson = new Gson();
        TypeToken<List<Pedido>> myTypeTokenOrder = new TypeToken<List<Pedido>>() {
        };
        // The order lists are read with the same List<Pedido> type that saveOrderLists wrote them
        // with, one key per list.
        this.armedOrders = gson.fromJson(jsonStr, myTypeTokenOrder.getType());

        jsonStr = StorageHelper.getInstance().getPreferences(DELIVERY_ORDERS_KEY);
        gson = new Gson();
        myTypeTokenOrder = new TypeToken<List<Pedido>>() {
        };
        this.deliveryOrders = gson.fromJson(jsonStr, myTypeTokenOrder.getType());

        jsonStr = StorageHelper.getInstance().getPreferences(PRINT_ORDERS_KEY);
        gson = new Gson();
        myTypeTokenOrder = new TypeToken<List<Pedido>>() {
        };
        this.printOrders = gson.fromJson(jsonStr, myTypeTokenOrder.getType());

        jsonStr = StorageHelper.getInstance().getPreferences(REMOVE_ORDERS_KEY);
        gson = new Gson();
        myTypeTokenOrder = new TypeToken<List<Pedido>>() {
        };
        this.removeOrders = gson.fromJson(jsonStr, myTypeTokenOrder.getType());

        jsonStr = StorageHelper.getInstance().getPreferences(TRANSPORT_ORDERS_KEY);
        gson = new Gson();
        myTypeTokenOrder = new TypeToken<List<Pedido>>() {
        };
        this.transportOrders = gson.fromJson(jsonStr, myTypeTokenOrder.getType());

        jsonStr = StorageHelper.getInstance().getPreferences(DISTRIBUTION_ORDERS_KEY);
        gson = new Gson();
        myTypeTokenOrder = new TypeToken<List<Pedido>>() {
        };
        this.distributionOrders = gson.fromJson(jsonStr, myTypeTokenOrder.getType());

        jsonStr = StorageHelper.getInstance().getPreferences(HOME_RESPONSE_KEY);
        gson = new Gson();
        // Restores the whole home response stored alongside the separate lists.
        this.homeResponse = gson.fromJson(jsonStr, HomeResponse.class);

        // Keeps the remember flag that saveUser last wrote.
        rememberPassword = StorageHelper.getInstance().getBoolPreferences(REMEMBER_LOGIN);

        jsonStr = StorageHelper.getInstance().getPreferences(USER_PERMISSION_KEY);
        gson = new Gson();
        // A null result leaves getUserPermission on its empty-broadcast path until
        // saveUserPermission runs.
        this.userPermission = gson.fromJson(jsonStr, UserPermission.class);
    }

    /**
     * True only when the stored logged-in flag is set and a user with a non-empty usuario is in
     * memory; either missing gives false.
     */
    public boolean isUserLogged() {
        boolean logged = false;

        if(StorageHelper.getInstance().getBoolPreferences(IS_USER_LOGGED_KEY)) {
            // Guards against the flag surviving while the user was cleared, as clearUserData nulls
            // the user.
            if(user != null && !StringHelper.isEmpty(user.usuario)) {
                logged = true;
            }
        }
        return logged;
    }

}
