package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.User;

import java.util.List;

/**
 * Reply of usuarios: every user of the system.
 */
public class UsuariosResponse extends GenericResponse {

    private List<User> usuarios;

    public List<User> getUsuarios() {
        return usuarios;
    }
}
