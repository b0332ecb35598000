package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.UserPermission;

/**
 * Reply of usuario/: the user's permissions, under the server's key usuario_premisos.
 */
public class UsuarioResponse extends GenericResponse {

    private UserPermission usuario_premisos;

    public UserPermission getUsuario_premisos() {
        return usuario_premisos;
    }
}
