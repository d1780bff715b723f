/*
 * Immutable carrier for one message string, fixed at construction.
 */
package com.fenrotor.identifier.plantcare.app.model;

public class MessageEventModel {

    public final String message;

    public MessageEventModel(String message) {
        this.message = message;
    }
}
