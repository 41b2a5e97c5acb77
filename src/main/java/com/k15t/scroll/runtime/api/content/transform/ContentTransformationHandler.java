package com.k15t.scroll.runtime.api.content.transform;

/**
 * Transforms the content of a page before it is returned to the caller.
 */
public interface ContentTransformationHandler {

    /**
     * Transforms the given content.
     *
     * @param content the content in the requested mode.
     * @return the content that the caller gets.
     * @throws ContentTransformationException is thrown if the transformation fails.
     */
    String transform(String content) throws ContentTransformationException;
}
