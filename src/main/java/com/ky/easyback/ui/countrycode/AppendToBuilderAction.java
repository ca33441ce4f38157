/*
 * A one-argument Kotlin function that appends each string it receives to one shared StringBuilder
 * and returns Unit.
 */
package com.ky.easyback.ui.countrycode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppendToBuilderAction extends Lambda implements Function1 {
    public final StringBuilder builder;

    public AppendToBuilderAction(StringBuilder builder) {
        super(1);
        this.builder = builder;
    }

    public Object invoke(Object value) {
        // Lines are appended with no separator, and non-String input fails at this cast.
        String line = (String) value;
        this.builder.append(line);
        return Unit.INSTANCE;
    }
}
