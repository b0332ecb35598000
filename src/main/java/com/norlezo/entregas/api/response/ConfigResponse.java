/*
 * Holds the configuration payload: one Config object, the api block, an error string and many
 * lookup lists for banks, payments, products, messaging, users and sale types. Every accessor
 * reads or writes its field directly, with no copying, defaulting or validation, so a getter hands
 * back the very list instance that was stored and a change made through it shows up in later
 * reads. A list that was never set stays null rather than empty, so callers must check for null
 * before iterating. No method uses one field to compute another; each field stands alone.
 */
package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.entity.Banco;
import com.norlezo.entregas.model.entity.BancosComprobante;
import com.norlezo.entregas.model.entity.BancosCuenta;
import com.norlezo.entregas.model.entity.BancosOperacionesCredito;
import com.norlezo.entregas.model.entity.BancosOperacionesDebito;
import com.norlezo.entregas.model.entity.BancosTarjeta;
import com.norlezo.entregas.model.entity.Caja;
import com.norlezo.entregas.model.entity.Config;
import com.norlezo.entregas.model.entity.Empresa;
import com.norlezo.entregas.model.entity.GenericType;
import com.norlezo.entregas.model.entity.Grupo;
import com.norlezo.entregas.model.entity.ProductosCategoria;
import com.norlezo.entregas.model.entity.TipoCompra;
import com.norlezo.entregas.model.entity.TipoComprobante;
import com.norlezo.entregas.model.entity.TipoStockCuadro;
import com.norlezo.entregas.model.entity.TipoVenta;
import com.norlezo.entregas.model.entity.TiposMovimiento;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.entity.Vendedor;

import java.util.List;

public class ConfigResponse {

    /**
     * api and error sit beside the payload, as in the other response classes of this package;
     * nothing in this class links a non-null error to null or empty lists.
     */
    private Api api;
    private Config config;
    /**
     * The explicit null initializers change nothing, because reference fields already start as
     * null; fields declared without one, such as pedidos_estados, behave the same.
     */
    private List<String> cheques_estados = null;
    private List<BancosCuenta> bancos_cuentas = null;
    private List<BancosTarjeta> bancos_tarjetas = null;
    /**
     * Seven lists share GenericType as their element type and differ only by field name, so mixing
     * up two of them still compiles.
     */
    private List<GenericType> gastos_codigos = null;
    private List<GenericType> tipo_importaciones = null;
    private List<GenericType> tipo_documentos_importaciones = null;
    private List<GenericType> tipo_documentos_despacho = null;
    private List<GenericType> importaciones_estados = null;
    private List<GenericType> gastos_tipos = null;
    private List<GenericType> tipo_documentos_dhl = null;

    /**
     * Two lists of the same ProductosCategoria type; only the field name separates the general
     * categories from the herrajes ones.
     */
    private List<ProductosCategoria> productos_categorias = null;
    private List<ProductosCategoria> productos_categorias_herrajes = null;
    /**
     * These three hold plain strings with no id attached, so an entry can only be matched by its
     * text.
     */
    private List<String> pedidos_estados;
    private List<String> formas_de_pago = null;
    private List<String> formas_de_entrega = null;
    /**
     * Message recipients are User objects, while message groups use a separate Grupo type.
     */
    private List<User> mensajes_destinatarios;
    private List<Grupo> mensajes_grupos;

    /**
     * bancos holds bare strings, while bancos_bcra further down holds full Banco objects; the two
     * are separate lists and are not kept in sync here.
     */
    private List<String> bancos = null;
    private List<Empresa> empresas = null;
    private List<BancosOperacionesCredito> bancos_operaciones_credito = null;
    private List<BancosOperacionesDebito> bancos_operaciones_debito = null;
    private List<BancosComprobante> bancos_comprobantes = null;

    /**
     * Each of these lookups has its own element type, except tipo_ingreso_efectivo and
     * tipo_caja_transferencia, which hold plain strings.
     */
    private List<TipoComprobante> tipo_comprobantes = null;
    private List<TiposMovimiento> tipos_movimientos = null;
    private List<TipoCompra> tipo_compras = null;
    private List<String> tipo_ingreso_efectivo = null;
    private List<String> tipo_caja_transferencia = null;
    private List<Caja> cajas = null;

    private List<Banco> bancos_bcra;

    /**
     * usuarios, mensajes_destinatarios and usuarios_remitos all hold User objects, but each is
     * filled and read on its own.
     */
    private List<User> usuarios;

    /**
     * Four lists share TipoVenta as their element type even though only tipo_ventas is named after
     * it; compras_usuarios, compras_usuarios_deposito and recibos_lugares reuse the same shape.
     */
    private List<TipoVenta> tipo_ventas;
    private List<TipoVenta> compras_usuarios;
    private List<TipoVenta> compras_usuarios_deposito;
    private List<TipoVenta> recibos_lugares;
    private List<User> usuarios_remitos;

    private List<Vendedor> vendedores;

    /**
     * Only a getter is exposed for this list, so outside code can read it but this class offers no
     * way to assign it.
     */
    private List<TipoStockCuadro> stock_cuadro_categorias;

    private String error;

    /**
     * Returns the single Config object, or null when none was set.
     */
    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * what every later getter call returns.
     */
    public List<String> getCheques_estados() {
        return cheques_estados;
    }

    /**
     * Stores the given reference as is and accepts null, which wipes the previous list.
     */
    public void setCheques_estados(List<String> cheques_estados) {
        this.cheques_estados = cheques_estados;
    }

    public List<BancosCuenta> getBancos_cuentas() {
        return bancos_cuentas;
    }

    public void setBancos_cuentas(List<BancosCuenta> bancos_cuentas) {
        this.bancos_cuentas = bancos_cuentas;
    }

    public List<BancosTarjeta> getBancos_tarjetas() {
        return bancos_tarjetas;
    }

    public void setBancos_tarjetas(List<BancosTarjeta> bancos_tarjetas) {
        this.bancos_tarjetas = bancos_tarjetas;
    }

    public List<GenericType> getGastos_codigos() {
        return gastos_codigos;
    }

    public void setGastos_codigos(List<GenericType> gastos_codigos) {
        this.gastos_codigos = gastos_codigos;
    }

    public List<GenericType> getTipo_importaciones() {
        return tipo_importaciones;
    }

    public void setTipo_importaciones(List<GenericType> tipo_importaciones) {
        this.tipo_importaciones = tipo_importaciones;
    }

    public List<GenericType> getTipo_documentos_importaciones() {
        return tipo_documentos_importaciones;
    }

    public void setTipo_documentos_importaciones(List<GenericType> tipo_documentos_importaciones) {
        this.tipo_documentos_importaciones = tipo_documentos_importaciones;
    }

    public List<GenericType> getTipo_documentos_despacho() {
        return tipo_documentos_despacho;
    }

    public void setTipo_documentos_despacho(List<GenericType> tipo_documentos_despacho) {
        this.tipo_documentos_despacho = tipo_documentos_despacho;
    }

    public List<GenericType> getGastos_tipos() {
        return gastos_tipos;
    }

    public void setGastos_tipos(List<GenericType> gastos_tipos) {
        this.gastos_tipos = gastos_tipos;
    }

    public List<GenericType> getTipo_documentos_dhl() {
        return tipo_documentos_dhl;
    }

    public void setTipo_documentos_dhl(List<GenericType> tipo_documentos_dhl) {
        this.tipo_documentos_dhl = tipo_documentos_dhl;
    }

    public List<GenericType> getImportaciones_estados() {
        return importaciones_estados;
    }

    public void setImportaciones_estados(List<GenericType> importaciones_estados) {
        this.importaciones_estados = importaciones_estados;
    }

    public List<ProductosCategoria> getProductos_categorias() {
        return productos_categorias;
    }

    public void setProductos_categorias(List<ProductosCategoria> productos_categorias) {
        this.productos_categorias = productos_categorias;
    }

    public List<ProductosCategoria> getProductos_categorias_herrajes() {
        return productos_categorias_herrajes;
    }

    public void setProductos_categorias_herrajes(List<ProductosCategoria> productos_categorias_herrajes) {
        this.productos_categorias_herrajes = productos_categorias_herrajes;
    }

    public List<String> getFormas_de_pago() {
        return formas_de_pago;
    }

    public void setFormas_de_pago(List<String> formas_de_pago) {
        this.formas_de_pago = formas_de_pago;
    }

    public List<String> getFormas_de_entrega() {
        return formas_de_entrega;
    }

    public void setFormas_de_entrega(List<String> formas_de_entrega) {
        this.formas_de_entrega = formas_de_entrega;
    }

    public List<User> getMensajes_destinatarios() {
        return mensajes_destinatarios;
    }

    public void setMensajes_destinatarios(List<User> mensajes_destinatarios) {
        this.mensajes_destinatarios = mensajes_destinatarios;
    }

    public List<Grupo> getMensajes_grupos() {
        return mensajes_grupos;
    }

    public void setMensajes_grupos(List<Grupo> mensajes_grupos) {
        this.mensajes_grupos = mensajes_grupos;
    }

    public List<String> getBancos() {
        return bancos;
    }

    public void setBancos(List<String> bancos) {
        this.bancos = bancos;
    }

    public List<Empresa> getEmpresas() {
        return empresas;
    }

    public void setEmpresas(List<Empresa> empresas) {
        this.empresas = empresas;
    }

    public List<BancosOperacionesCredito> getBancos_operaciones_credito() {
        return bancos_operaciones_credito;
    }

    public void setBancos_operaciones_credito(List<BancosOperacionesCredito> bancos_operaciones_credito) {
        this.bancos_operaciones_credito = bancos_operaciones_credito;
    }

    public List<BancosOperacionesDebito> getBancos_operaciones_debito() {
        return bancos_operaciones_debito;
    }

    public void setBancos_operaciones_debito(List<BancosOperacionesDebito> bancos_operaciones_debito) {
        this.bancos_operaciones_debito = bancos_operaciones_debito;
    }

    public List<BancosComprobante> getBancos_comprobantes() {
        return bancos_comprobantes;
    }

    public void setBancos_comprobantes(List<BancosComprobante> bancos_comprobantes) {
        this.bancos_comprobantes = bancos_comprobantes;
    }

    public List<TipoComprobante> getTipo_comprobantes() {
        return tipo_comprobantes;
    }

    public void setTipo_comprobantes(List<TipoComprobante> tipo_comprobantes) {
        this.tipo_comprobantes = tipo_comprobantes;
    }

    public List<TiposMovimiento> getTipos_movimientos() {
        return tipos_movimientos;
    }

    public void setTipos_movimientos(List<TiposMovimiento> tipos_movimientos) {
        this.tipos_movimientos = tipos_movimientos;
    }

    public List<TipoCompra> getTipo_compras() {
        return tipo_compras;
    }

    public void setTipo_compras(List<TipoCompra> tipo_compras) {
        this.tipo_compras = tipo_compras;
    }

    public List<String> getTipo_ingreso_efectivo() {
        return tipo_ingreso_efectivo;
    }

    public void setTipo_ingreso_efectivo(List<String> tipo_ingreso_efectivo) {
        this.tipo_ingreso_efectivo = tipo_ingreso_efectivo;
    }

    public List<String> getTipo_caja_transferencia() {
        return tipo_caja_transferencia;
    }

    public void setTipo_caja_transferencia(List<String> tipo_caja_transferencia) {
        this.tipo_caja_transferencia = tipo_caja_transferencia;
    }

    public List<Caja> getCajas() {
        return cajas;
    }

    public void setCajas(List<Caja> cajas) {
        this.cajas = cajas;
    }

    /**
     * Returns the api block carried next to the payload; it is null when never set.
     */
    public Api getApi() {
        return api;
    }

    public void setApi(Api api) {
        this.api = api;
    }

    public List<Banco> getBancos_bcra() {
        return bancos_bcra;
    }

    public void setBancos_bcra(List<Banco> bancos_bcra) {
        this.bancos_bcra = bancos_bcra;
    }

    public List<String> getPedidos_estados() {
        return pedidos_estados;
    }

    public void setPedidos_estados(List<String> pedidos_estados) {
        this.pedidos_estados = pedidos_estados;
    }

    /**
     * Returns the error string, null when never set; the lists are kept whatever this holds.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<Vendedor> getVendedores() {
        return vendedores;
    }

    public void setVendedores(List<Vendedor> vendedores) {
        this.vendedores = vendedores;
    }

    public List<User> getUsuarios() {
        return usuarios;
    }

    public void setUsuarios(List<User> usuarios) {
        this.usuarios = usuarios;
    }

    public List<TipoVenta> getTipo_ventas() {
        return tipo_ventas;
    }

    public void setTipo_ventas(List<TipoVenta> tipo_ventas) {
        this.tipo_ventas = tipo_ventas;
    }

    public List<TipoVenta> getCompras_usuarios() {
        return compras_usuarios;
    }

    public void setCompras_usuarios(List<TipoVenta> compras_usuarios) {
        this.compras_usuarios = compras_usuarios;
    }

    public List<TipoVenta> getCompras_usuarios_deposito() {
        return compras_usuarios_deposito;
    }

    public void setCompras_usuarios_deposito(List<TipoVenta> compras_usuarios_deposito) {
        this.compras_usuarios_deposito = compras_usuarios_deposito;
    }

    public List<TipoVenta> getRecibos_lugares() {
        return recibos_lugares;
    }

    public void setRecibos_lugares(List<TipoVenta> recibos_lugares) {
        this.recibos_lugares = recibos_lugares;
    }


    /**
     * Null unless the field was filled by something other than a setter, since none exists for it.
     */
    public List<TipoStockCuadro> getStock_cuadro_categorias() {
        return stock_cuadro_categorias;
    }


    /**
     * Returns the stored User list for usuarios_remitos; it is separate from the usuarios list, so
     * the same user may appear in both.
     */
    public List<User> getUsuarios_remitos() {
        return usuarios_remitos;
    }

    public void setUsuarios_remitos(List<User> usuarios_remitos) {
        this.usuarios_remitos = usuarios_remitos;
    }
}
