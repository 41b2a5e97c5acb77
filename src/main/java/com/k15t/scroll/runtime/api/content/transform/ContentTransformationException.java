package com.k15t.scroll.runtime.api.content.transform;

/**
 * Thrown if any error occurs during content transformation.
 */
public class ContentTransformationException extends Exception {

    /**
     * Only a message is kept; the cause of a failure is not carried along.
     */
    public ContentTransformationException(String message) {
        super(message);
    }
}
