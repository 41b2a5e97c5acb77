/*
 * Checks the default methods of Repository: a key lookup gives null, and each label lookup gives
 * an empty list that refuses additions.
 */
package com.k15t.scroll.runtime.api.content.repository;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;

class RepositoryTest {

    @Test
    void defaultsGiveNullAndImmutableEmptyLists() {
        // CALLS_REAL_METHODS makes the mock run the interface's own default bodies, so the
        // assertions test those defaults rather than answers made up by Mockito.
        Repository repository = mock(Repository.class, CALLS_REAL_METHODS);

        assertNull(repository.getContentByKey("key"));
        for (List<?> list : List.of(repository.getContentByLabel("label"), repository.getAllContentLabels(),
                repository.getLabels())) {
            assertTrue(list.isEmpty());
            // Adding even null must fail, which shows that each list cannot be changed, not just
            // that it is empty.
            assertThrows(UnsupportedOperationException.class, () -> list.add(null));
        }
    }
}
