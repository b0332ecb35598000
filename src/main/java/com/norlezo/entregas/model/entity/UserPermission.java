/*
 * Holds one user's permission record as a plain mutable bean: an id, a user reference and a long
 * run of flags, each kept as a String and reached only through its getter and setter. Nothing here
 * parses, validates or defaults a value, so each field stays null until its setter runs, and
 * callers decide what text counts as granted. The accessor names copy the field names, underscores
 * included, such as getCheque_alta for cheque_alta.
 */
package com.norlezo.entregas.model.entity;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field starts
 * as null.
 */
public class UserPermission {
    /**
     * Record identifier, kept as text; nothing in this class makes it unique or non-null.
     */
    private String id;
    /**
     * Stored as plain text; nothing here checks it against any User object.
     */
    private String usuario;
    /**
     * Like each flag below, a String rather than a boolean, so it may hold null, an empty string
     * or any text; reading it as granted or not is left to the caller.
     */
    private String superuser;
    /**
     * Each flag is independent: setting one changes no other field, and nothing here makes
     * superuser or administracion imply the others.
     */
    private String administracion;
    private String cheque_alta;
    private String cheque_baja;
    private String cheque_modificar;
    private String cheques_listado;
    private String compras_abm;
    private String compras_view;
    private String facturas_abm;
    private String facturas_view;
    private String clientes_abm;
    private String clientes_admin;
    private String bancos_view;
    private String bancos_abm;
    private String importaciones_view;
    private String importaciones_abm;
    private String documentos_abm;
    private String notas_abm;
    private String productos_view;
    private String productos_abm;
    private String productos_costo;
    private String stock_view;
    private String stock_abm;
    private String pedidos_admin;
    private String precios_modificar;
    private String home_ventas;
    private String reportes_costos;
    private String reportes_ventas;
    private String email_pedidos;
    private String pagos_verificar;
    /**
     * Stored like the other flags; nothing in this class checks solo_herrajes against solo_telas,
     * so both may be set at once.
     */
    private String solo_herrajes;
    private String cajas_admin;
    private String solo_telas;

    /**
     * Each getter returns the stored reference as it is, null included, with no fallback value.
     */
    public String getId() {
        return id;
    }

    /**
     * Each setter overwrites its field unconditionally, so passing null clears it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSuperuser() {
        return superuser;
    }

    public void setSuperuser(String superuser) {
        this.superuser = superuser;
    }

    public String getAdministracion() {
        return administracion;
    }

    public void setAdministracion(String administracion) {
        this.administracion = administracion;
    }

    public String getCheque_alta() {
        return cheque_alta;
    }

    public void setCheque_alta(String cheque_alta) {
        this.cheque_alta = cheque_alta;
    }

    public String getCheque_baja() {
        return cheque_baja;
    }

    public void setCheque_baja(String cheque_baja) {
        this.cheque_baja = cheque_baja;
    }

    public String getCheque_modificar() {
        return cheque_modificar;
    }

    public void setCheque_modificar(String cheque_modificar) {
        this.cheque_modificar = cheque_modificar;
    }

    public String getCheques_listado() {
        return cheques_listado;
    }

    public void setCheques_listado(String cheques_listado) {
        this.cheques_listado = cheques_listado;
    }

    public String getCompras_abm() {
        return compras_abm;
    }

    public void setCompras_abm(String compras_abm) {
        this.compras_abm = compras_abm;
    }

    public String getCompras_view() {
        return compras_view;
    }

    public void setCompras_view(String compras_view) {
        this.compras_view = compras_view;
    }

    public String getFacturas_abm() {
        return facturas_abm;
    }

    public void setFacturas_abm(String facturas_abm) {
        this.facturas_abm = facturas_abm;
    }

    public String getFacturas_view() {
        return facturas_view;
    }

    public void setFacturas_view(String facturas_view) {
        this.facturas_view = facturas_view;
    }

    public String getClientes_abm() {
        return clientes_abm;
    }

    public void setClientes_abm(String clientes_abm) {
        this.clientes_abm = clientes_abm;
    }

    public String getBancos_view() {
        return bancos_view;
    }

    public void setBancos_view(String bancos_view) {
        this.bancos_view = bancos_view;
    }

    public String getBancos_abm() {
        return bancos_abm;
    }

    public void setBancos_abm(String bancos_abm) {
        this.bancos_abm = bancos_abm;
    }

    public String getImportaciones_view() {
        return importaciones_view;
    }

    public void setImportaciones_view(String importaciones_view) {
        this.importaciones_view = importaciones_view;
    }

    public String getImportaciones_abm() {
        return importaciones_abm;
    }

    public void setImportaciones_abm(String importaciones_abm) {
        this.importaciones_abm = importaciones_abm;
    }

    public String getDocumentos_abm() {
        return documentos_abm;
    }

    public void setDocumentos_abm(String documentos_abm) {
        this.documentos_abm = documentos_abm;
    }

    public String getNotas_abm() {
        return notas_abm;
    }

    public void setNotas_abm(String notas_abm) {
        this.notas_abm = notas_abm;
    }

    public String getProductos_view() {
        return productos_view;
    }

    public void setProductos_view(String productos_view) {
        this.productos_view = productos_view;
    }

    public String getProductos_abm() {
        return productos_abm;
    }

    public void setProductos_abm(String productos_abm) {
        this.productos_abm = productos_abm;
    }

    public String getProductos_costo() {
        return productos_costo;
    }

    public void setProductos_costo(String productos_costo) {
        this.productos_costo = productos_costo;
    }

    public String getStock_view() {
        return stock_view;
    }

    public void setStock_view(String stock_view) {
        this.stock_view = stock_view;
    }

    public String getStock_abm() {
        return stock_abm;
    }

    public void setStock_abm(String stock_abm) {
        this.stock_abm = stock_abm;
    }

    public String getPedidos_admin() {
        return pedidos_admin;
    }

    public void setPedidos_admin(String pedidos_admin) {
        this.pedidos_admin = pedidos_admin;
    }

    public String getPrecios_modificar() {
        return precios_modificar;
    }

    public void setPrecios_modificar(String precios_modificar) {
        this.precios_modificar = precios_modificar;
    }

    public String getHome_ventas() {
        return home_ventas;
    }

    public void setHome_ventas(String home_ventas) {
        this.home_ventas = home_ventas;
    }

    public String getReportes_costos() {
        return reportes_costos;
    }

    public void setReportes_costos(String reportes_costos) {
        this.reportes_costos = reportes_costos;
    }

    public String getReportes_ventas() {
        return reportes_ventas;
    }

    public void setReportes_ventas(String reportes_ventas) {
        this.reportes_ventas = reportes_ventas;
    }

    public String getEmail_pedidos() {
        return email_pedidos;
    }

    public void setEmail_pedidos(String email_pedidos) {
        this.email_pedidos = email_pedidos;
    }

    public String getPagos_verificar() {
        return pagos_verificar;
    }

    public void setPagos_verificar(String pagos_verificar) {
        this.pagos_verificar = pagos_verificar;
    }

    public String getSolo_herrajes() {
        return solo_herrajes;
    }

    public void setSolo_herrajes(String solo_herrajes) {
        this.solo_herrajes = solo_herrajes;
    }

    public String getCajas_admin() {
        return cajas_admin;
    }

    public void setCajas_admin(String cajas_admin) {
        this.cajas_admin = cajas_admin;
    }

    public String getClientes_admin() {
        return clientes_admin;
    }

    public void setClientes_admin(String clientes_admin) {
        this.clientes_admin = clientes_admin;
    }

    public String getSolo_telas() {
        return solo_telas;
    }
}
