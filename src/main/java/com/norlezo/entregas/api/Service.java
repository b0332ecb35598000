/*
 * Collects the backend base URLs and the relative endpoint paths that requests are built from.
 * getWSApi picks the base URL on every call: the value saved under the "API_SERVER" preference, or
 * WS_API_SOSTEN when none is saved, so a saved preference overrides the built-in default. Every
 * field is public static and not final, so any code can reassign one at runtime and later reads
 * see the new value.
 */
package com.norlezo.entregas.api;

import com.norlezo.entregas.helper.StorageHelper;

/**
 * Service URL
 */

public class Service {

    public static String DATABASE_LIVE = "LIVE";
    public static String DATABASE_DEV = "DEV";


    /**
     * Each base URL ends in a slash and none of the endpoint paths below starts with one, so a
     * base and a path join into a single URL without a doubled or missing slash.
     */
    public static String WS_API_LIVE = "https://api.backend.example/";
    public static String WS_API_AMAZON = "https://api-mzn.backend.example/";
    public static String WS_API_GOOGLE = "https://api-gs.backend.example/";

    /**
     * Files server of the order photos: a photo's foto_archivo is appended to it.
     */
    public static String WS_FILES = "https://files.example/";

    /**
     * Copies the value WS_API_LIVE holds when the class initializes, so reassigning WS_API_LIVE
     * later does not change this default.
     */
    public static String WS_API_SOSTEN = WS_API_LIVE;

    public static String getWSApi(){
        return StorageHelper.getInstance().getPreferences("API_SERVER", Service.WS_API_SOSTEN);
    }

    /**
     * Some paths end in a slash and others do not; the slash belongs to the constant, so anything
     * appended lands directly after it.
     */
    public static String WS_LOGIN = "login/";
    public static String WS_USUARIO = "usuario/";
    public static String WS_USUARIO_TOKEN = "usuario_token/";
    public static String WS_USUARIOS = "usuarios";
    public static String WS_CONFIG = "config/";

    public static String WS_HOME = "home";
    public static String WS_CLIENTE_ESTADO_ENTREGA = "cliente_estado_cuenta/";

    public static String WS_ENTREGAS_PENDIENTES = "entregas_pendientes/";
    public static String WS_PEDIDOS = "pedidos/";
    public static String WS_PEDIDO_DETALLE = "pedido/";
    public static String WS_PEDIDO_MODIFICAR = "pedido_modificar/";
    public static String WS_PEDIDO_STOCK = "pedido_stock/";
    public static String WS_PEDIDO_NOTA_AGREGAR = "pedido_nota_agregar";
    public static String WS_PEDIDO_NOTAS_MODIFICAR = "pedido_notas_modificar";
    public static String WS_PEDIDO_NOTA_MODIFICAR = "pedido_nota_modificar";
    public static String WS_PEDIDO_NOTA_ELIMINAR = "pedido_nota_eliminar";
    public static String WS_CLIENTES = "clientes/";
    public static String WS_SYNC_IMAGE = "entrega_foto_nueva";
    public static String WS_NOTIFICACIONES = "notificaciones/";
    public static String WS_NOTIFICACIONES_TODO_LEIDO = "notificaciones_todo_leido";
    public static String WS_NOTIFICACIONES_ELIMINAR_VIEJAS = "notificaciones_eliminar_viejas";
    public static String WS_MENSAJES_TODOS = "mensajes/";
    public static String WS_MENSAJES_ENVIADOS = "mensajes_enviados/";
    public static String WS_MENSAJES_RECIBIDOS = "mensajes_recibidos/";
    public static String WS_ENVIAR_MENSAJE = "mensaje_enviar";
    public static String WS_MENSAJE_LEIDO = "mensaje_leido/";
    public static String WS_CLIENTE_NOTA_AGREGAR = "cliente_nota_agregar";
    public static String WS_FAST_UPLOAD_IMAGE = "cheque_rapido/";
    public static String WS_UPLOAD_IMAGE = "cheque_imagen/";
    public static String WS_PEDIDO_ENTREGAR = "pedido_entregar/";

    public static String WS_NOTIFICACION_LEIDA = "notificacion_leida/";

}
