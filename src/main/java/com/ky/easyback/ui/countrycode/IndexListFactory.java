/*
 * A no-argument Kotlin function whose shared instance returns a new empty ArrayList on every
 * invoke, used as the lazy initializer for indexPositions.
 */
package com.ky.easyback.ui.countrycode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

//固定索引下标
public final class IndexListFactory extends Lambda implements Function0 {
    public static final IndexListFactory instance = new IndexListFactory();

    public Object invoke() {
        return new ArrayList();
    }

    public IndexListFactory() {
        super(0);
    }
}
