/*
 * A no-argument Kotlin function whose shared instance returns a new empty ArrayList on every
 * invoke, used as the lazy initializer for cities.
 */
package com.ky.easyback.ui.countrycode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

//所有城市
public final class CityListFactory extends Lambda implements Function0 {
    public static final CityListFactory instance = new CityListFactory();

    public Object invoke() {
        return new ArrayList();
    }

    public CityListFactory() {
        super(0);
    }
}
