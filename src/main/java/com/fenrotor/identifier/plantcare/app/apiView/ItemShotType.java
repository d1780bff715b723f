/*
 * Lists three item kinds: image, title and description.
 */
package com.fenrotor.identifier.plantcare.app.apiView;

public enum ItemShotType {
        IMAGE,
        TITLE,
        DESCRIPTION
}
