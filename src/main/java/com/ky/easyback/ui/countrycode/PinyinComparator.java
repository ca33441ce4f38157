/*
 * Orders CountryCity entries by their pinyin strings using Kotlin's compareValues, which sorts a
 * null pinyin before any string.
 */
package com.ky.easyback.ui.countrycode;

import com.ky.easyback.model.CountryCity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

//按拼音排序
public final class PinyinComparator<T> implements Comparator<CountryCity> {
    public final int compare(CountryCity o1, CountryCity o2) {
        return ComparisonsKt.compareValues(o1.getPinyin(), o2.getPinyin());
    }
}
