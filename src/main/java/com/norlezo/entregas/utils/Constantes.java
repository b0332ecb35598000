/*
 * Gathers the app's shared constants in one place: keys for passing and storing values, broadcast
 * and push names, request and dialog codes, API parameter names, fixed API values and text
 * prefixes for amounts and files. It has no behaviour. Callers read each field directly on the
 * class. Every field but EMPTY is static final with a constant initializer, so Java copies its
 * value into each class that uses it, and changing a value needs those classes recompiled too.
 * Several fields hold the same text under different names, so equals() cannot tell which constant
 * a value came from.
 */
package com.norlezo.entregas.utils;

/**
 * Silences only an IDE inspection about access levels. It has no effect on compilation or at run
 * time.
 */
@SuppressWarnings("WeakerAccess")
public class Constantes {

    public static final String APP_CURRENT_VERSION = "APP_CURRENT_VERSION";
    public static final String APP_NEW_VERSION = "APP_NEW_VERSION";
    public static final String VERSION_BROADCAST = "VERSION_BROADCAST";
    public static final String REGULAR_VERSION_BROADCAST = "REGULAR_VERSION_BROADCAST";
    /**
     * A display prefix that ends in a space, so AMOUNT + "150" gives "$ 150".
     */
    public static final String AMOUNT = "$ ";
    /**
     * Like AMOUNT, this ends in a space: AMOUNT_USD + "150" gives "USD 150".
     */
    public static final String AMOUNT_USD = "USD ";
    /**
     * Unlike the two prefixes above, this has no trailing space, so AMOUNT_AR + "150" gives
     * "ARS150". It holds the same text as CURRENCY_ARS.
     */
    public static final String AMOUNT_AR = "ARS";
    /**
     * A parenthesized currency name with no leading space. Joining AMOUNT_USD + "150 " +
     * CURRENCY_NAME_USD gives "USD 150 (Dólares)".
     */
    public static final String CURRENCY_NAME_USD = "(Dólares)";
    public static final String CURRENCY_NAME_ARS = "(Pesos)";
    /**
     * File names can be built from a prefix, an identifier and an extension. For example,
     * PDF_PREFIX + "123" + PDF_EXTENSION gives "factura123.pdf".
     */
    public static final String PDF_PREFIX = "factura";
    public static final String PDF_FROM_SYSTEM = "PDF_FROM_SYSTEM";
    public static final String PDF_FROM_PHOTO = "PDF_FROM_PHOTO";
    /**
     * Includes the leading dot, so it is appended straight after a base name.
     */
    public static final String PDF_EXTENSION = ".pdf";
    /**
     * Paired with IMAGE_EXTENSION in the same way: IMAGE_PREFIX + "7" + IMAGE_EXTENSION gives
     * "chk7.jpg".
     */
    public static final String IMAGE_PREFIX = "chk";
    public static final String IMAGE_EXTENSION = ".jpg";
    public static final String CASH_DEFAULT = "No Registrar en Caja";
    public static final String DATE = "FECHA";
    /**
     * A date-time pattern with a four-digit year, two-digit month, day, hour, minute and second.
     * HH is the 0 to 23 hour and mm is minutes, while MM is the month. Swapping either letter's
     * case changes which field is read or printed.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * This is the masculine plural form and ALL2 the feminine one. Neither equals
     * PARAM_VENDEDOR_TODOS, which differs in case, because String.equals is case-sensitive.
     */
    public static final String ALL = "TODOS";
    public static final String ALL2 = "TODAS";
    public static final String CURRENT_IMAGE = "CURRENT_IMAGE";
    public static final String LAST_SYNC_IMAGE = "LAST_SYNC_IMAGE";
    public static final String EMISOR = "SOSTEN";
    public static final int APP_ID = 4;
    public static final String APP_NAME = "entregas";
    public static final String APP_SHORT_NAME = "AE";
    /**
     * The name of a request field. The amount itself is supplied by the caller.
     */
    public static final String PARAM_MONTO_USD = "monto_usd";
    /**
     * A decimal written with a comma as the separator. Double.parseDouble on this text throws
     * NumberFormatException, so it has to be read with a comma-decimal locale format or kept as
     * display text.
     */
    public static final String DOLLAR_TO_DOLLAR_QUOTATION = "1,00";
    public static final String PARAM_TIPO_VENTA = "tipo_venta";
    public static final String CURRENCY_USD = "USD";
    public static final String CURRENCY_ARS = "ARS";
    /**
     * A zero-filled placeholder five characters wide. DEFAULT_COMPROBANTE below is eight
     * characters wide, and code that pads real numbers to match should keep these widths.
     */
    public static final String DEFAULT_PUNTO_VENTA = "00000";
    public static final String DEFAULT_COMPROBANTE = "00000000";
    /**
     * An Android application id in reverse-domain form, naming an external app rather than a file
     * or URL.
     */
    public static final String CAM_SCANNER = "com.intsig.camscanner";
    /**
     * This and ACTION_OPEN_FILES share the same integer space as the REQUEST_ codes further down.
     * Every one of those values differs from these two and from each other, and a new code has to
     * keep them distinct.
     */
    public static final int ACTION_OPEN_PDF = 100;
    public static final int ACTION_OPEN_FILES = 101;

    public static String EMPTY = "";
    /**
     * The string key under which a server choice is looked up. The server names themselves are the
     * SERVER_ constants.
     */
    public static final String API_SERVER = "API_SERVER";
    public static final String HASHTAG = "";
    public static final String TAB = "   ";
    public static final String SEPARATOR = "_______________________________________________________";

    /**
     * Ends in a slash, so a relative path is appended directly, with no separator added.
     */
    public static final String SM_PLATFORM = "https://admin.provider.example/";
    /**
     * A store listing address whose app id is passed as the id query parameter.
     */
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.norlezo.deposito";
    /**
     * The stored text is "APP_NAME", not the field name. It differs from PARAM_APP_NAME
     * ("app_name") only in case, and String.equals treats the two as different keys.
     */
    public static final String APP_ORIGIN_NAME = "APP_NAME";

    //Broadcast
    public static final String KEY_DELIVERY_LIST = "KEY_DELIVERY_LIST";
    /**
     * SYNC_STARTED and SYNC_FINISHED are separate texts, so a receiver can register for either one
     * alone or for both.
     */
    public static final String SYNC_STARTED = "SYNC_STARTED";
    public static final String SYNC_FINISHED = "SYNC_FINISHED";
    public static final String NETWORK_STATUS_CHANGED = "NETWORK_STATUS_CHANGED";
    /**
     * The field name says broadcast, but the action text is just "PUSH". Sender and receiver must
     * both use this constant, not a literal "PUSH_BROADCAST".
     */
    public static final String PUSH_BROADCAST = "PUSH";
    public static final String PUSH_MESSAGE = "PUSH_MESSAGE";
    public static final String PUSH_ACTION = "PUSH_ACTION";
    public static final String RELOGIN_BROADCAST = "RELOGIN_BROADCAST";

    //Push
    public static final String TOPIC_IMPORTANT = "importante";
    public static final String TOPIC_GENERAL = "general";

    //Key
    public static final String KEY_NEW_ALERT = "KEY_NEW_ALERT";
    public static final String KEY_NEW_ALERT_COUNT = "KEY_NEW_ALERT_COUNT";
    public static final String KEY_NEW_MESSAGE_ALERT = "KEY_NEW_MESSAGE_ALERT";
    public static final String KEY_NEW_NOTIFICATION_ALERT = "KEY_NEW_NOTIFICATION_ALERT";
    public static final String KEY_RELOGIN = "KEY_RELOGIN";
    public static final String KEY_LAST_RELOGIN = "KEY_LAST_RELOGIN";
    public static final String KEY_USERS = "KEY_USERS";
    public static final String KEY_SCREEN_TITLE = "KEY_SCREEN_TITLE";
    /**
     * Unlike the surrounding KEY_ entries, this and the next three hold user-facing screen titles,
     * not key names.
     */
    public static final String KEY_SCREEN_TITLE_30_DAYS = "Pedidos 30 días";
    public static final String KEY_SCREEN_TITLE_90_DAYS = "Pedidos 90 días";
    public static final String KEY_SCREEN_TITLE_PENDING_ORDERS = "Pedidos a Entregar";
    public static final String KEY_SCREEN_TITLE_PENDING_PAYMENTS = "Pedidos para Cobrar";
    public static final String KEY_USER_FILTERED = "KEY_USER_FILTERED";
    public static final String KEY_SELLER_FILTERED = "KEY_SELLER_FILTERED";
    public static final String KEY_TRANSPORTS = "KEY_TRANSPORTS";
    public static final String KEY_ORDER_NOTES = "KEY_ORDER_NOTES";
    public static final String KEY_BANKS = "KEY_BANKS";
    public static final String KEY_ORDERS = "KEY_ORDERS";
    public static final String KEY_INVOICE_DETAIL = "KEY_INVOICE_DETAIL";
    public static final String KEY_ORDERS_TOTAL_COUNT = "KEY_ORDERS_TOTAL_COUNT";
    /**
     * The completed-payment flag is "1". PAYMENT_OK, PEDIDO_CONFIRMADO, PEDIDO_ENTREGADO and YES
     * hold the same text, so comparing a value against any of them gives the same result.
     */
    public static final String PAYMENT_COMPLETED = "1";
    public static final String KEY_PAYMENT_COMPLETED = "KEY_PAYMENT_COMPLETED";
    public static final String KEY_PAYMENT_CHECK_CAMERA = "KEY_PAYMENT_CHECK_CAMERA";
    public static final String KEY_PAYMENT_CHECK_GALERY = "KEY_PAYMENT_CHECK_GALERY";
    public static final String KEY_PAYMENT_CHECK_PDF = "KEY_PAYMENT_CHECK_PDF";
    public static final String KEY_PAYMENT_CHECK_METHOD = "KEY_PAYMENT_CHECK_METHOD";
    public static final String KEY_ORDER_DETAIL = "KEY_ORDER_DETAIL";
    public static final String KEY_DELIVERIES = "KEY_DELIVERIES";
    public static final String KEY_PENDING_PAYMENTS = "KEY_PENDING_PAYMENTS";
    public static final String KEY_RECORD_COUNT = "KEY_RECORD_COUNT";
    public static final String KEY_IMAGE_URL = "KEY_IMAGE_URL";
    public static final String KEY_CLASS_NAME = "KEY_CLASS_NAME";
    public static final String KEY_ROTATE = "KEY_ROTATE";
    public static final String KEY_PRODUCT = "KEY_PRODUCT";
    public static final String KEY_TYPE_ORDER = "KEY_TYPE_ORDER";
    public static final String KEY_PEDIDO_ACTION = "KEY_PEDIDO_ACTION";
    public static final String KEY_PEDIDO_ID = "KEY_PEDIDO_ID";
    public static final String KEY_TEMP_ORDER_ID = "KEY_TEMP_ORDER_ID";
    public static final String KEY_CAJA_USUARIOS_PARAMETERS = "KEY_CAJA_USUARIOS_PARAMETERS";
    public static final String KEY_IMAGE_ID = "KEY_IMAGE_ID";
    public static final String KEY_PDF_URL = "KEY_PDF_URL";
    public static final String KEY_PDF_URI = "KEY_PDF_URI";
    public static final String KEY_PDF_MODE = "KEY_PDF_MODE";
    public static final String KEY_HTML = "KEY_HTML";
    public static final String KEY_FILE_URI = "KEY_FILE_URI";
    public static final String KEY_PAYMENT_TYPE = "KEY_PAYMENT_TYPE";
    public static final String KEY_NEW_CLIENT_PRICE = "KEY_NEW_CLIENT_PRICE";
    public static final String KEY_EDITED_CLIENT_PRICE = "KEY_EDITED_CLIENT_PRICE";
    public static final String KEY_DELETED_CLIENT_PRICE = "KEY_DELETED_CLIENT_PRICE";
    public static final String KEY_DELETED_PRODUCT = "KEY_DELETED_PRODUCT";
    public static final String KEY_FILTER_RESULT = "KEY_FILTER_RESULT";
    public static final String KEY_CASH_MOVEMENTS = "KEY_CASH_MOVEMENTS";
    public static final String KEY_STOCK_MOVIMIENTOS = "KEY_STOCK_MOVIMIENTOS";
    public static final String KEY_STOCK_MOVIMIENTO = "KEY_STOCK_MOVIMIENTO";
    /**
     * The value drops the KEY_ prefix ("EDITED_RECEIPT"), as do KEY_NEW_RECEIPT and
     * KEY_NEW_PRODUCT. Lookups must go through these constants, not through text guessed from the
     * field name.
     */
    public static final String KEY_EDITED_RECEIPT = "EDITED_RECEIPT";
    public static final String KEY_TRANSPORT_EDITED = "KEY_TRANSPORT_EDITED";
    public static final String KEY_TRANSPORT_NEW = "KEY_TRANSPORT_NEW";
    public static final String KEY_NEW_RECEIPT = "NEW_RECEIPT";
    public static final String KEY_NEW_PRODUCT = "NEW_PRODUCT";
    public static final String KEY_PURCHASE = "KEY_PURCHASE";
    public static final String KEY_CASH_NAME = "KEY_CASH_NAME";
    public static final String KEY_CASH_ID = "KEY_CASH_ID";
    public static final String KEY_STOCK = "KEY_STOCK";
    public static final String KEY_RECEIPT = "KEY_RECEIPT";
    public static final String KEY_STOCK_GENERAL = "KEY_STOCK_GENERAL";
    public static final String KEY_RECEIPTS = "KEY_RECEIPTS";
    public static final String KEY_PRICES = "KEY_PRICES";
    public static final String KEY_PRICES_GENERAL = "KEY_PRICES_GENERAL";
    public static final String KEY_ACTION = "KEY_ACTION";
    public static final String KEY_ACTION_REMITO_DETALLE = "KEY_ACTION_REMITO_DETALLE";
    public static final String KEY_ACTION_PAYMENT = "KEY_ACTION_PAYMENT";
    public static final String KEY_ACTION_DELIVERY = "KEY_ACTION_DELIVERY";
    public static final String KEY_ACTION_DOCUMENT = "KEY_ACTION_DOCUMENT";
    public static final String KEY_REMITO_JSON = "KEY_REMITO_JSON";
    public static final String KEY_REMITO = "KEY_REMITO";
    public static final String KEY_REMITOS = "KEY_REMITOS";
    /**
     * The value is just "FILTER", and KEY_ORDER's value is just "ORDER". Code that builds a key
     * string by hand from the field name would not match them.
     */
    public static final String KEY_FILTER = "FILTER";
    public static final String KEY_CHEQUE = "KEY_CHEQUE";
    public static final String KEY_CHEQUE_ID = "KEY_CHEQUE_ID";
    public static final String KEY_CHEQUES = "KEY_CHEQUES";
    public static final String KEY_CLIENT_PRICES = "KEY_CLIENT_PRICES";
    public static final String KEY_CLIENT_PRICE = "KEY_CLIENT_PRICE";
    public static final String KEY_LAST_APP_VERSION = "KEY_LAST_APP_VERSION";
    public static final String KEY_LAST_CAN_UPDATE = "KEY_LAST_CAN_UPDATE";
    public static final String KEY_ENTREGAS = "KEY_ENTREGAS";
    public static final String KEY_ORDER = "ORDER";
    public static final String KEY_ESTADO = "KEY_ESTADO";
    public static final String KEY_LAST_STATUS = "KEY_LAST_STATUS";
    public static final String KEY_PRODUCT_READ_ONLY = "KEY_PRODUCT_READ_ONLY";
    public static final String KEY_VENDEDOR = "KEY_VENDEDOR";
    public static final String KEY_SELLERS = "KEY_SELLERS";
    public static final String KEY_STOCK_REAL = "KEY_STOCK_REAL";
    public static final String KEY_STOCK_DISPONIBLE = "KEY_STOCK_DISPONIBLE";
    public static final String KEY_STOCK_RESERVADO = "KEY_STOCK_RESERVADO";
    /**
     * These two values are lowercase words. KEY_HERRAJES holds the same text as PARAM_HERRAJES, so
     * either constant matches a value read under the other.
     */
    public static final String KEY_HERRAJES = "herrajes";
    public static final String KEY_CORTINAS = "cortinas";
    public static final String KEY_AUTO_NEW_PURCHASE = "KEY_AUTO_NEW_PURCHASE";
    public static final String KEY_AUTO_NEW_CHECK_PAYMENT = "KEY_AUTO_NEW_CHECK_PAYMENT";
    public static final String KEY_AUTO_NEW_CASH_PAYMENT = "KEY_AUTO_NEW_CASH_PAYMENT";
    public static final String KEY_AUTO_NEW_PURCHASE_NO = "KEY_AUTO_NEW_PURCHASE_NO";
    public static final String KEY_AMOUNT_DOLLARS = "KEY_AMOUNT_DOLLARS";
    public static final String KEY_CASH_CURRENCY_PAYMENT = "KEY_CASH_CURRENCY_PAYMENT";
    public static final String KEY_FAST_PAYMENT = "KEY_FAST_PAYMENT";
    public static final String KEY_IMPORTS = "KEY_IMPORTS";
    public static final String KEY_IMAGE_POSITION = "KEY_IMAGE_POSITION";
    public static final String KEY_TIPO_VENTA = "KEY_TIPO_VENTA";

    public static final String KEY_PHOTO_PATH = "KEY_PHOTO_PATH";
    public static final String KEY_PHOTO_METHOD = "KEY_PHOTO_METHOD";
    /**
     * The stored text is only "IMAGE", far shorter than the field name. A value passed under this
     * key has to be read back with the same constant.
     */
    public static final String KEY_IMAGE_FROM_SCANNER = "IMAGE";
    public static final String KEY_IMAGE_CACHE = "KEY_IMAGE_CACHE";
    public static final String KEY_BROADCAST_ALERTS = "KEY_BROADCAST_ALERTS";
    public static final String KEY_CLIENT_STATUS_FILTERED = "KEY_CLIENT_STATUS_FILTERED";
    public static final String KEY_CURRENCY_FILTERED = "KEY_CURRENCY_FILTERED";
    public static final String KEY_CLIENT_TYPE_ACTIVE = "KEY_CLIENT_TYPE_ACTIVE";
    public static final String KEY_CLIENT_TYPE_INACTIVE = "KEY_CLIENT_TYPE_INACTIVE";
    public static final String KEY_BANK = "KEY_BANK";
    public static final String KEY_BANK_FILTERED = "KEY_BANK_FILTERED";
    public static final String KEY_CURRENCY_CASH = "KEY_CURRENCY_CASH";
    public static final String KEY_CUIT = "KEY_CUIT";
    public static final String KEY_PAYMENT = "KEY_PAYMENT";
    public static final String KEY_CLIENT_NAME = "KEY_CLIENT_NAME";
    public static final String KEY_CUIT_RAZON_SOCIAL_FILTERED = "KEY_CUIT_RAZON_SOCIAL_FILTERED";
    public static final String KEY_CLIENT_NAME_FILTERED = "KEY_CLIENT_NAME_FILTERED";
    public static final String KEY_CLIENT_CUIT_FILTERED = "KEY_CLIENT_CUIT_FILTERED";
    public static final String KEY_CLIENT_TYPE_FILTERED = "KEY_CLIENT_TYPE_FILTERED";
    public static final String KEY_MOVEMENT_TYPE_FILTERED = "KEY_MOVEMENT_TYPE_FILTERED";
    public static final String KEY_COMPANY_FILTERED = "KEY_COMPANY_FILTERED";
    public static final String KEY_STATUS_FILTERED = "KEY_STATUS_FILTERED";
    public static final String KEY_PRICE = "KEY_PRICE";
    /**
     * The name is kept exactly as declared. Its value repeats the same spelling, so callers must
     * use the constant as it stands.
     */
    public static final String KEY_NRO_COMRPOBANTE_FILTERED = "KEY_NRO_COMRPOBANTE_FILTERED";
    public static final String KEY_TRANSPORT = "KEY_TRANSPORT";
    public static final String KEY_TENEDOR_FILTERED = "KEY_TENEDOR_FILTERED";
    public static final String KEY_NOTE_FILTERED = "KEY_NOTE_FILTERED";
    public static final String KEY_IMAGE_URIS = "KEY_IMAGE_URIS";
    public static final String KEY_LAST_RETRIEVED_DATA = "KEY_LAST_RETRIEVED_DATA";
    public static final String KEY_FECHA_CONFIRMADO_DESDE = "KEY_FECHA_CONFIRMADO_DESDE";
    public static final String KEY_FECHA_CONFIRMADO_HASTA = "KEY_FECHA_CONFIRMADO_HASTA";
    public static final String KEY_SCREEN_ORIENTATION = "KEY_SCREEN_ORIENTATION";
    public static final String KEY_SELECTED_ORIENTATION = "KEY_SELECTED_ORIENTATION";
    public static final String KEY_LIBRADOR_FILTERED = "KEY_LIBRADOR_FILTERED";
    public static final String KEY_CONFIG_PARAMETERS = "KEY_CONFIG_PARAMETERS";
    public static final String KEY_CONFIG_BOXES = "KEY_CONFIG_BOXES";
    public static final String KEY_CAM_SCANNER_FROM = "KEY_CAM_SCANNER_FROM";
    public static final String KEY_CAM_SCANNER_FROM_NEW = "KEY_CAM_SCANNER_FROM_NEW";
    public static final String KEY_CAM_SCANNER_FROM_EDIT = "KEY_CAM_SCANNER_FROM_EDIT";
    public static final String KEY_CAM_SCANNER_FROM_PURCHASE_EDIT = "KEY_CAM_SCANNER_FROM_PURCHASE_EDIT";
    public static final String KEY_STATE_FILTERED = "KEY_STATE_FILTERED";
    public static final String KEY_TIPO_COMPROBANTE_FILTERED = "KEY_TIPO_COMPROBANTE_FILTERED";
    public static final String KEY_TIPO_GASTO_FILTERED = "KEY_TIPO_GASTO_FILTERED";
    public static final String KEY_GASTO_CODIGO_FILTERED = "KEY_GASTO_CODIGO_FILTERED";
    public static final String KEY_CLIENTE = "KEY_CLIENTE";
    public static final String KEY_CLIENTS = "KEY_CLIENTS";
    public static final String KEY_SERIE_FILTERED = "KEY_SERIE_FILTERED";
    public static final String KEY_RECEIPT_NUMBER_FILTERED = "KEY_RECEIPT_NUMBER_FILTERED";
    public static final String KEY_OPERACION_FILTERED = "KEY_OPERACION_FILTERED";
    public static final String KEY_SINCE_DATE_FILTERED = "KEY_SINCE_DATE_FILTERED";
    public static final String KEY_UNTIL_DATE_FILTERED = "KEY_UNTIL_DATE_FILTERED";
    public static final String KEY_SINCE_AMOUNT_FILTERED = "KEY_SINCE_AMOUNT_FILTERED";
    public static final String KEY_UNTIL_AMOUNT_FILTERED = "KEY_UNTIL_AMOUNT_FILTERED";
    public static final String KEY_CLIENTS_FLAG = "KEY_CLIENTS_FLAG";
    public static final String KEY_CLIENTS_FLAG_BIG_SIZE = "KEY_CLIENTS_FLAG_BIG_SIZE";
    public static final String KEY_PUNTO_VENTA_FILTERED = "KEY_PUNTO_VENTA_FILTERED";
    public static final String KEY_PERIOD_FILTERED = "KEY_PERIOD_FILTERED";
    public static final String KEY_DATE_FROM = "KEY_DATE_FROM";
    /**
     * The value carries a suffix that the field name lacks ("KEY_HASH_DEP"). It is unrelated to
     * PARAM_HASH, which is the request field "hash".
     */
    public static final String KEY_HASH = "KEY_HASH_DEP";
    public static final String KEY_CLIENTE_OBJ = "KEY_CLIENTE_OBJ";
    public static final String KEY_MOVIMIENTO_ID = "KEY_MOVIMIENTO_ID";
    public static final String KEY_EMPTY_ACTION = "EMPTY_ACTION";

    public static final String KEY_NO_INVOICE_DETAIL = "KEY_NO_INVOICE_DETAIL";
    public static final String KEY_ACCOUNT_TYPE = "KEY_ACCOUNT_TYPE";
    /**
     * KEY_ACCOUNT_TYPE_CC names the key. The next five constants are possible values: SI or NO for
     * the first, and C1, C2 or C3 as further account type codes.
     */
    public static final String KEY_ACCOUNT_TYPE_CC = "KEY_ACCOUNT_TYPE_CC";
    /**
     * Holds the same text as SI further down. KEY_ACCOUNT_TYPE_CC_NO is the word "NO", while the
     * NO constant in Validaciones is "0", so the two "no" values do not compare equal.
     */
    public static final String KEY_ACCOUNT_TYPE_CC_SI = "SI";
    public static final String KEY_ACCOUNT_TYPE_CC_NO = "NO";
    public static final String KEY_ACCOUNT_TYPE_C1 = "C1";
    public static final String KEY_ACCOUNT_TYPE_C2 = "C2";
    public static final String KEY_ACCOUNT_TYPE_C3 = "C3";

    public static final String KEY_CONTACTOS = "KEY_CONTACTOS";
    public static final String KEY_CONTACTO = "KEY_CONTACTO";

    public static final String KEY_FECHA_ENTREGA_DESDE = "KEY_FECHA_ENTREGA_DESDE";
    public static final String KEY_FECHA_ENTREGA_HASTA = "KEY_FECHA_ENTREGA_HASTA";

    /**App links
     *
     * */
    public static final String APP_UPDATE = "com.norlezo.updater";

    //Tipos de delivery
    public static final String DELIVERY_PENDING = "PENDIENTES";
    public static final String DELIVERY_PENDING_API = "Entrega Pendiente";

    public static final String DELIVERY_SHIPPING = "TTE.";
    public static final String DELIVERY_SHIPPING_API = "Entrega en Transporte";

    public static final String DELIVERY_DEPOSIT = "RETIRO";
    public static final String DELIVERY_DEPOSIT_API = "Entrega en Deposito";

    public static final String DELIVERY_DELIVERY = "ENTREGA";
    /**
     * Holds the same text as DELIVERY_PENDING_API, so two labels map to one API text. Looking a
     * label up from this API text can return either PENDIENTES or ENTREGA.
     */
    public static final String DELIVERY_DELIVERY_API = "Entrega Pendiente";

    public static final String DELIVERY_DISTRIBUTION = "REPARTO";
    public static final String DELIVERY_DISTRIBUTION_API = "Entrega con Reparto";

    public static final String DELIVERY_ARMED = "ARMADO";
    public static final String DELIVERY_ARMED_API = "Armado Pendiente";

    //Pedidos
    public static final String PEDIDO_CONFIRMADO = "1";
    public static final String PEDIDO_NO_ENTREGADO = "0";
    public static final String PEDIDO_ENTREGADO = "1";

    //Pagos
    public static final String PAYMENT_OK = "1";
    /**
     * Payment kinds pair an API type text with a readable description: cash is Pago or Efectivo,
     * and check is PagoCheque or Cheque. The other kinds have only a type text.
     */
    public static final String PAYMENT_CASH_TYPE = "Pago";
    public static final String PAYMENT_CASH_DESCRIP = "Efectivo";
    public static final String PAYMENT_CHECK_TYPE = "PagoCheque";
    public static final String PAYMENT_CHECK_DESCRIP = "Cheque";
    /**
     * Holds the same text as DEPOSIT in the Bancos group, so an equals check cannot tell a deposit
     * payment type from that bank place value.
     */
    public static final String PAYMENT_DEPOSIT_TYPE = "Deposito";
    public static final String PAYMENT_TRANSFERENCE_TYPE = "Transferencia";
    public static final String PAYMENT_INVOICE_TYPE = "Factura";
    public static final String PAYMENT_WITHOUT_INVOICE_TYPE = "SinFactura";

    //Dialog items

    public static final int ITEM_PEDIDO = 1;
    public static final int ITEM_ENTREGAS = 2;
    public static final int ITEM_CAJA = 3;
    public static final int ITEM_CHEQUE = 4;
    public static final int ITEM_CLIENTES = 5;
    public static final int MAIN_ITEM = 0;
    public static final int ITEM_FACTURAS_TICKETS = 6;
    public static final int ITEM_GASTO_SIN_FACTURA = 7;
    public static final int ITEM_MI_PERFIL = 8;
    //Request

    public static final int REQUEST_CODE = 99;
    public static final int REQUEST_PAYMENT = 102;
    public static final int REQUEST_REMITO = 103;
    public static final int REQUEST_PEDIDO_DETALLE = 104;
    public static final int REQUEST_FILTER = 109;
    public static final int REQUEST_FILTER_CAJA = 110;
    public static final int REQUEST_QR_LOGIN = 111;
    public static final int REQUEST_CAJA_DETALLE = 112;
    public static final int REQUEST_EDICION_PRODUCTO = 113;
    public static final int REQUEST_FILTER_COMPRAS = 114;
    public static final int REQUEST_INVOICE_DETAIL = 115;
    public static final int REQUEST_FILTER_GASTOS = 116;
    public static final int REQUEST_CHEQUE_DETALLE = 117;
    public static final int REQUEST_RECIBO_DETALLE = 118;
    public static final int REQUEST_ALTA_RECIBO = 119;
    public static final int REQUEST_EDICION_RECIBO = 120;
    public static final int REQUEST_FILTER_RECIBO = 121;
    public static final int REQUEST_CLENTE_PRECIO_EDICION = 122;
    public static final int REQUEST_CLENTE_PRECIO_ALTA = 123;
    public static final int REQUEST_CLENTE_PRECIOS = 124;
    public static final int REQUEST_CONTACTO_DETALLE = 125;
    public static final int REQUEST_CLIENTE_PEDIDOS = 126;
    public static final int REQUEST_FILTER_CHEQUES = 127;
    public static final int REQUEST_FILTER_CLIENTE = 128;
    public static final int REQUEST_NO_INVOICE_EDIT = 129;
    public static final int REQUEST_INVOICE_EDIT = 130;
    public static final int REQUEST_REMITO_DETALLE = 131;
    public static final int REQUEST_REMITO_EDIT = 132;
    public static final int REQUEST_REMITOS_ALL = 133;
    public static final int REQUEST_FILTER_REMITO = 134;
    public static final int REQUEST_CLIENTE_TRANSPORTE_ALTA = 135;
    public static final int REQUEST_CLIENTE_TRANSPORTE_EDICION = 136;
    public static final int REQUEST_SCAN_IMAGE = 137;
    public static final int REQUEST_EDICION_CHEQUE = 138;
    public static final int REQUEST_TAKE_PICTURE = 139;
    public static final int REQUEST_PICK_GALLERY = 140;
    public static final int REQUEST_MANAGE_NOTES = 141;

    //Filter
    public static final String FILTER_DELIVERY_TYPE = "FILTER_DELIVERY_TYPE";
    public static final String FILTER_SELLER = "FILTER_SELLER";

    //Valores Listados
    public static final String PEDIDO_PDF = "pedidos_pdf";
    public static final String CHEQUES_RECHAZADOS_PDF = "cheques_rechazados_pdf";
    public static final String RECIBO_PDF = "recibo_";
    public static final String RECIBOS_PDF = "recibos_pdf";
    public static final String PARAM_COMPRA_PDF = "compra_pdf";

    //Tipo de aplicacion - Valor API
    public static final String COMERCIAL_TYPE = "COMERCIAL";

    //Servidores API
    public static final String SERVER_DEFAULT = "DEFAULT";
    public static final String SERVER_JAGUARPC = "JaguarPC";
    public static final String SERVER_GOOGLE = "Google";
    public static final String SERVER_AMAZON = "Amazon";

    //Keys
    public static final String PARAM_SYSTEM = "sistema";
    public static final String PARAM_DATABASE = "database";

    /**
     * Both addresses end in a slash, so a file name appends directly. BANK_URL + "x.png" gives a
     * path under the images/bancos folder.
     */
    public static final String BANK_URL = "https://archivos.provider.example/images/bancos/";
    public static final String PDF_URL = "https://archivos.provider.example/";


    /**
     * Each value is two numbers joined by "x". RESOLUTION_250_BANNER is the only one whose two
     * numbers differ.
     */
    public static final String RESOLUTION_250 = "250x250";
    public static final String RESOLUTION_250_BANNER = "250x50";
    public static final String RESOLUTION_100 = "100x100";
    public static final String RESOLUTION_50= "50x50";

    //Bancos
    public static final String DEPOSIT = "Deposito";
    public static final String DEPOSIT_BA = "Deposito BA";
    public static final String OFFICE = "Oficina";

    //Validaciones
    public static final String SI = "SI";
    public static final String NO = "0";
    public static final String YES = "1";
    /**
     * A single marker text, compared as a whole string.
     */
    public static final String WITHOUT_SYNC = "SINCRONIZAR";



    /* API */

    public static final int SCREEN_ORIENTATION_PORTRAIT = 0;
    public static final int SCREEN_ORIENTATION_LANDSCAPE = 1;

    /**
     * Kept as a String rather than an int, so it can be put straight into a string-valued request
     * field without converting it.
     */
    public static final String PAGED = "5000";
    /**
     * From here on, PARAM_ constants are lowercase field names for API requests. Each value is the
     * exact name the request uses, so it must match the receiving side character for character.
     */
    public static final String PARAM_HASH = "hash";
    public static final String PARAM_APP_NAME = "app_name";
    public static final String PARAM_APP_VERSION = "app_version";
    public static final String PARAM_EMAIL_DEBUG = "email_debug";
    public static final String PARAM_EMAILS = "emails";

    //Constantes
    public static final String PARA_DESCRIPCION = "descripcion";

    //Pedidos
    public static final String PARAM_PEDIDO = "pedido";
    public static final String PARAM_PEDIDO_ID = "pedido_id";
    public static final String PARAM_PEDIDO_IMPRESO = "impreso";
    public static final String PARAM_PEDIDO_ENTREGADO = "entregado";
    public static final String PARAM_PEDIDO_CONFIRMADO = "confirmado";
    public static final String PARAM_PEDIDO_ARMADO = "armado";
    public static final String PARAM_FACTURACION = "facturacion";
    public static final String PARAM_ADMINISTRACION = "administracion";
    public static final String PARAM_FECHA_DESDE = "fecha_desde";
    public static final String PARAM_FECHA_HASTA = "fecha_hasta";
    public static final String PARAM_ESTADO = "estado";
    /**
     * PARAM_ESTADO_VALUE and PARAM_ESTADO_ENTREGA_PENDIENTE are both the pending-delivery state
     * text. They match DELIVERY_PENDING_API and DELIVERY_DELIVERY_API exactly.
     */
    public static final String PARAM_ESTADO_VALUE = "Entrega Pendiente";
    public static final String PARAM_ESTADO_ENTREGA_PENDIENTE = "Entrega Pendiente";
    public static final String PARAM_BUSQUEDA = "busqueda";
    public static final String PARAM_MUESTRAS = "muestras";
    public static final String PARAM_TELAS = "telas";
    public static final String PARAM_HERRAJES = "herrajes";
    public static final String PARAM_VERTICALES = "verticales";
    public static final String PARAM_SOLO_TELAS = "solo_telas";
    public static final String PARAM_SOLO_HERRAJES = "solo_herrajes";
    /**
     * The name of a request field for a starting record. The number itself comes from the caller.
     */
    public static final String PARAM_RECORD_START = "record_start";
    public static final String PARAM_TIPO = "tipo";
    public static final String PARAM_MONEDA = "moneda";
    public static final String PARAM_DESCRIPCION_USO = "descripcion_uso";
    public static final String PARAM_NRO_COMPROBANTE = "numero_comprobante";
    public static final String PARAM_FECHA_EMISION = "fecha_emision";
    public static final String PARAM_MONTO = "monto";
    public static final String PARAM_MONTO_DESDE = "monto_desde";
    public static final String PARAM_MONTO_HASTA = "monto_hasta";
    public static final String PARAM_TIPO_COMPROBANTE = "tipo_comprobante";
    public static final String PARAM_VENDEDOR = "vendedor";
    public static final String PARAM_LUGAR = "lugar";
    public static final String PARAM_SUCURSAL = "sucursal";
    public static final String PARAM_NOTAS = "notas";
    public static final String PARAM_ENTREGA_DIFERENCIA = "entrega_diferencia";
    public static final String PARAM_VENDEDOR_TODOS = "Todos";
    /**
     * Message fields use Spanish words: the recipient goes under "para", the body under "texto"
     * and the subject under "titulo".
     */
    public static final String PARAM_MESSAGE_TO = "para";
    public static final String PARAM_MESSAGE_BODY = "texto";
    public static final String PARAM_MESSAGE_SUBJECT = "titulo";
    public static final String PARAM_FECHA_ENTREGA_DESDE = "fecha_entrega_desde";
    public static final String PARAM_FECHA_ENTREGA_HASTA = "fecha_entrega_hasta";
    public static final String PARAM_TRANSPORTE_ID = "transporte_id";


    //Comprobantes - Listado
    public static final String PARAM_TIPO_LISTADO = "tipo_listado";
    public static final String PARAM_TIPO_LISTADO_COMPLETO = "completo";
    public static final String PARAM_TIPO_LISTADO_SIMPLE = "simple";

    //Reicbos/facturas
    public static final String PARAM_COTIZACION_DOLAR = "cotizacion_dolar";
    public static final String PARAM_TOTAL = "total";
    public static final String PARAM_NETO = "neto";
    public static final String PARAM_PRECIO = "precio";
    public static final String PARAM_CANTIDAD = "cantidad";
    public static final String PARAM_DESCRIPCION = "descripcion";
    public static final String PARAM_SERIE = "serie";
    public static final String PARAM_PUNTO_VENTA = "punto_venta";
    public static final String PARAM_TIPO_PRECIO = "tipo_precio";
    public static final String PARAM_DESCUENTO = "descuento";
    public static final String PARAM_IVA = "iva";
    public static final String PARAM_IVA2 = "iva2";
    public static final String PARAM_NO_GRAVADO = "no_gravado";
    public static final String PARAM_DEVOLUCION = "devolucion";
    public static final String PARAM_ORDEN = "orden";
    /**
     * Despite the PARAM_ prefix, this and PARAM_ORDER_PENDING_PAYMENT hold values: readable state
     * texts with spaces, not field names.
     */
    public static final String PARAM_ORDEN_DE_ENTREGA = "Orden de Entrega";
    public static final String PARAM_ORDER_PENDING_PAYMENT = "Pago Pendiente";
    /**
     * The same text as PARAM_TIPO ("tipo"), so putting both into one parameter map leaves only the
     * second value.
     */
    public static final String PARAM_TIPO_PAGO = "tipo";
    public static final String PARAM_BANCO = "banco";
    public static final String PARAM_EFECTIVO = "efectivo";
    public static final String PARAM_DOLARES = "dolares";
    public static final String PARAM_CAJA_ID = "caja_id";
    public static final String PARAM_CHEQUES_MONTO = "cheques_monto";
    /**
     * The name is kept as declared. Its value is "cheques_listado", a separate field from
     * PARAM_CHEQUES_MONTO.
     */
    public static final String PARAM_CHEQUEST_LISTADO = "cheques_listado";
    public static final String PARAM_RECORD_COUNT = "record_count";
    public static final String PARAM_DETALLE = "detalle";
    public static final String PARAM_ALERTA = "alerta";
    public static final String PARAM_IMAGE = "imagen";
    public static final String PARAM_NUMERO = "numero";
    public static final String PARAM_FECHA_PAGO = "fecha_pago";

    //Recibos - Facturas
    public static final String PARAM_FECHA = "fecha";
    public static final String PARAM_FECHA_COBRO_DESDE = "fecha_cobro_desde";
    public static final String PARAM_FECHA_COBRO_HASTA = "fecha_cobro_hasta";
    public static final String PARAM_MES = "mes";
    public static final String PARAM_CUIT = "cuit";
    public static final String PARAM_RAZON_SOCIAL = "razon_social";
    public static final String PARAM_DIRECCION = "direccion";
    public static final String PARAM_IIBB = "iibb";
    public static final String PARAM_USER_MOVEMENT = "usuario_movimiento";
    public static final String PARAM_USER = "usuario";


    //Caja
    public static final String PARAM_ANIO = "anio";
    public static final String PARAM_LISTADO = "listado";
    public static final String PARAM_CAJA_ORIGEN = "caja_origen";
    public static final String PARAM_CAJA_DESTINO = "caja_destino";
    public static final String PARAM_OPERACION = "operacion";
    public static final String PARAM_CODIGO_UNICO = "codigo_unico";
    public static final String PARAM_TIPO_MOVIMIENTO = "tipo_movimiento";

    //Clientes
    public static final String PARAM_CLIENTE = "cliente";
    public static final String PARAM_NOMBRE= "nombre";
    public static final String PARAM_TELEFONO = "telefono";
    public static final String PARAM_CONTACTO = "contacto";
    public static final String PARAM_NOTA = "nota";

    //Documentos
    public static final String PARAM_PASSWD = "password";

    //Cheques
    public static final String PARAM_TENEDOR = "tenedor";
    /**
     * The field name under which base64 text is sent, for example an encoded photo.
     */
    public static final String PARAM_BASE_64 = "base64";
    public static final String PARAM_EMPRESA = "empresa";
    public static final String PARAM_CHEQUE_ID = "cheque_id";
    public static final String PARAM_POSEEDOR = "poseedor";
    public static final String PARAM_DEPOSITO = "deposito";
    public static final String PARAM_ID = "id";
    public static final String PARAM_LEIDO = "leido";
    public static final String PARAM_REMITO_ID = "remito_id";
    public static final String PARAM_NOTA_ID = "nota_id";
    public static final String PARAM_REPRESENTANTE_NOMBRE = "representante_nombre";
    public static final String PARAM_REPRESENTANTE_DNI = "representante_dni";
    public static final String PARAM_FOTO = "foto";
    /**
     * These three are values for a photo's type: front, back and the bank's rejection. Each must
     * be sent exactly as written.
     */
    public static final String PARAM_FOTO_CHEQUE_TIPO_FRENTE = "cheque_rechazado_frente";
    public static final String PARAM_FOTO_CHEQUE_TIPO_DORSO = "cheque_rechazado_dorso";
    public static final String PARAM_FOTO_CHEQUE_TIPO_RECH = "cheque_rechazado_banco";
    public static final String PARAM_FECHA_FOTO = "fecha_foto";
    public static final String PARAM_FECHA_CONFIRMADO_DESDE = "fecha_confirmado_desde";
    public static final String PARAM_FECHA_CONFIRMADO_HASTA = "fecha_confirmado_hasta";

    //Gastos
    public static final String PARAM_GASTO_ID = "gasto_id";
    public static final String PARAM_GASTO_USUARIO = "gasto_usuario";
    public static final String PARAM_GASTO_PDF = "gasto_pdf";
    public static final String PARAM_GASTO_TIPO = "gasto_tipo";
    public static final String PARAM_GASTO_CODIGO = "gasto_codigo";
    public static final String PARAM_CODIGO = "codigo";

    //Compras
    public static final String PARAM_COMPRA_ID = "compra_id";

    /**
     * PARAM_CLIENTE_NOMBRE and PARAM_CLIENTE_CUIT are separate fields from PARAM_NOMBRE and
     * PARAM_CUIT, which have no cliente_ prefix.
     */
    public static final String PARAM_CLIENTE_NOMBRE = "cliente_nombre";
    public static final String PARAM_CLIENTE_CUIT = "cliente_cuit";
    public static final String PARAM_REMITO_PDF = "remito_pdf";
    public static final String PARAM_CODIGO_OPERACION = "codigo_operacion";

    /**
     * The value lacks the key_ part that its field name carries ("usuario_alta").
     */
    public static final String PARAM_KEY_USUARIO_ALTA = "usuario_alta";

    public static final String QRCODE = "qrcode";

    /**
     * A limit of one image per pick. Code that reads this constant lets a single pick select at
     * most one image.
     */
    public static final int MAX_PICK_IMAGES = 1;

}
