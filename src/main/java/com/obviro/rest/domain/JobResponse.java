/*
 * Declares no fields besides serialVersionUID, so an instance carries no data of its own.
 */
package com.obviro.rest.domain;

import java.io.Serializable;

/**
 * The answer of the application server to a call that starts a job (deploy, scale, terminate,
 * delete, ...). Named by the REST API documentation; the body itself is written by the
 * application server and passed on unchanged.
 */
public class JobResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
