package com.k15t.scroll.runtime.api.content.permission;

/**
 * A permission that a user can have on a repository or its content.
 */
public enum ContentPermission {
    /**
     * The only permission, so every permission check asks about viewing.
     */
    VIEW,
}
