/*
 * A class whose only member is a public list field holding one string.
 */
package com.ironsource.environment.b;

import java.util.List;

import collections.ListFactory;

public final class a {
    /**
     * Each instance builds its own single-element list.
     */
    public final List<String> a = ListFactory.listOf("asid");
}
