/*
 * Static helpers that build text with StringBuilder or string concatenation, combine hash codes,
 * do small int and float arithmetic, run Kotlin Intrinsics null checks, log messages, show toasts
 * from string resources and read the current language locale and shared preferences. The class has
 * no fields, so calls share no state and can come in any order. Helpers that take a StringBuilder
 * append to the caller's builder, so earlier content stays in it and is part of any string they
 * return.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.secure.android.common.encrypt.utils.b;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.vivo.push.util.p;

import app.common.AppUtils;
import app.login.LoginWithEmailFragment;
import app.ui.my.MyFragment;
import app.ui.register.EmailRegisterFragment;
import app.ui.register.RegisterFragment;
import app.util2.CurrentLocaleTaskKt;
import app.util2.SpanBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder concatIntBetween(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatTwoInts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderWith(String text, String extra) {
        return new StringBuilder(text).append(extra);
    }

    public static StringBuilder concat2(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder concat3(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
    
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
    
    /**
     * The product is computed in int before dividing, so it can wrap on overflow, and the division
     * truncates toward zero, e.g. value 7, numerator 3, denominator 2, offset 1 gives 21/2 = 10,
     * plus 1 = 11; a zero denominator throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return (value * numerator / denominator) + offset;
    }
    
    public static LinkedHashMap newLinkedMap(Context context, String tag) {
        // Fails at once if context is null, using tag as the parameter name in the error; the map
        // itself does not depend on context.
        Intrinsics.checkNotNullParameter(context, tag);
        return new LinkedHashMap();
    }
    
    public static Map unmodifiableCopy(HashMap source) {
        // Copies the source first, so later changes to it do not show through the returned view;
        // put or remove on the result throws UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(source));
    }

    public static void startActivityOf(FragmentActivity activity, Class cls, MyFragment context) {
        // The Intent uses the activity as its package context but is launched through the
        // fragment.
        context.startActivity(new Intent(activity, cls));
    }
    
    public static void showResourceToast(LoginWithEmailFragment fragment, int resId, String tag) {
        // Fragment.getResources needs the fragment to be attached and throws IllegalStateException
        // otherwise; the same holds for the two helpers below.
        String text = fragment.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, tag);
        AppUtils.showToast(text);
    }
    
    public static void showResourceToastNative(EmailRegisterFragment fragment, int resId, String tag) {
        String text = fragment.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, tag);
        AppUtils.showToast(text);
    }
    
    public static void showResourceToastIn(RegisterFragment fragment, int resId, String tag) {
        String text = fragment.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, tag);
        AppUtils.showToast(text);
    }
    
    public static void logHuaweiError(Exception e, StringBuilder builder, String tag) {
        // Appends to the caller's builder, so the builder keeps the message afterwards; a null
        // message is appended as "null".
        builder.append(e.getMessage());
        b.b(tag, builder.toString());
    }
    
    public static void logVivoError(Exception e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        p.a(tag, builder.toString());
    }
    
    public static void logHmsInfo(String prefix, int value, String tag) {
        HMSLog.i(tag, prefix + value);
    }
    
    public static void logErrorWithException(String prefix, Exception e, String tag) {
        Log.e(tag, prefix + e);
    }
    
    public static int combineNumberHash(Number number, int initValue, int multiplier) {
        // Sums in int, so large hashes wrap, e.g. Integer 5 (hash 5), initValue 1, multiplier 31
        // gives 6 * 31 = 186.
        return (number.hashCode() + initValue) * multiplier;
    }
    
    public static void logDebug(String prefix, String mid, String tag) {
        Log.d(tag, prefix + mid);
    }
    
    public static void checkPairs4(String value1, String name1, String value2, String name2, String value3, String name3, String value4, String name4) {
        // Checks run in argument order, so the first null value throws and is reported under its
        // paired name; later pairs are not checked.
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
        Intrinsics.checkNotNullParameter(value4, name4);
    }
    
    public static void checkPairs3(String value1, String name1, String value2, String name2, String value3, String name3) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
    }
    
    public static void logThrowable(String prefix, Throwable tr, String tag) {
        Log.e(tag, prefix + tr);
    }
    
    public static void appendSeparated(StringBuilder builder, String first, char sep, String second) {
        builder.append(first);
        builder.append(sep);
        builder.append(second);
    }
    
    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
    
    public static float scaleOffset(float value, float start, float scale, float offset) {
        // Maps value from an origin at start, e.g. value 3, start 1, scale 2, offset 0.5 gives 2 *
        // 2 + 0.5 = 4.5.
        return ((value - start) * scale) + offset;
    }
    
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
    
    public static float divideOffset(float value, float start, float divisor, float offset) {
        // Float division never throws: a zero divisor yields Infinity or NaN, e.g. value 5, start
        // 1, divisor 2, offset 3 gives 4 / 2 + 3 = 5.
        return ((value - start) / divisor) + offset;
    }
    
    public static boolean isSameLanguage(String tag, String lang) {
        // Locale lowercases the language part, so tag "EN" with lang "en" gives true; areEqual
        // returns false for a null lang here because getLanguage gives a non-null string.
        return Intrinsics.areEqual(lang, new Locale(tag).getLanguage());
    }
    
    public static Object invokeChecked(Continuation context, CoroutineContext func, int flag, Object arg, String label) {
        Object result;
        try {
            // Blocks the calling thread until the locale lookup finishes, so calling this on the
            // main thread stalls the UI for that time.
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> CurrentLocaleTaskKt.getCurrentLanguageLocale(continuation));
        } catch (InterruptedException e) {
            // InterruptedException is checked, so it is rethrown wrapped in an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
        Intrinsics.checkNotNullExpressionValue(result, label);
        return result;
    }
    
    public static int hashCombineString(String str, int initValue, int multiplier) {
        return (str.hashCode() + initValue) * multiplier;
    }
    
    public static String getPreference(Context context, String label, String prefName, int mode, String key, String defValue) {
        Intrinsics.checkNotNullParameter(context, label);
        // Returns defValue when the key is missing; a stored non-String value under that key makes
        // getString throw ClassCastException.
        return context.getSharedPreferences(prefName, mode).getString(key, defValue);
    }
    
    public static int hashCombineList(List list, int initValue, int multiplier) {
        // List.hashCode depends on the elements, and an empty list hashes to 1, e.g. empty list,
        // initValue 0, multiplier 31 gives 31.
        return (list.hashCode() + initValue) * multiplier;
    }
    
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // RecyclerView.exceptionLabel() is package-private; this is the same label.
        builder.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }
    
    public static SpanBuilder newItemWith(String t1, String t2, String t3, String t4) {
        // Checks t1 against the name t2, then uses t3 to construct the item and t4 as its text.
        Intrinsics.checkNotNullParameter(t1, t2);
        SpanBuilder item = new SpanBuilder(t3);
        item.setText(t4);
        return item;
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static Object getFromList(g.f.a.b.g.e.l0 list, int size, List target, int index) {
        g.f.a.b.d.n.m.b.Y0(list.name(), size, target);
        // List.get throws IndexOutOfBoundsException when index is negative or not below the size
        // of target.
        return target.get(index);
    }

    public static String concatIntPair(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatMixed4(String prefix, int value, String suffix, int value2) {
        return prefix + value + suffix + value2;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static int sumInts(int a, int b, int c, int d) {
        // Summed in int, so results past Integer.MAX_VALUE wrap to negative values.
        return a + b + c + d;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String appendUrl(String url, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }
    
    public static String appendIntChar(StringBuilder builder, int value, char c) {
        // The returned string holds everything already in the builder, not only the two values
        // appended here; the same holds for the append helpers that follow.
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }
    
    public static String appendIntString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
    
    public static String appendStringChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }
    
    public static String appendTwoStrings(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
        return builder.toString();
    }
    
    public static String appendFourStrings(StringBuilder builder, String text1, String text2, String text3, String text4) {
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        builder.append(text4);
        return builder.toString();
    }
    
    public static String appendList(StringBuilder builder, List list, String text) {
        builder.append(list);
        builder.append(text);
        return builder.toString();
    }
    
    public static int diffInts(int a, int b, int c, int d) {
        // Adds the first two and subtracts the last two, e.g. 10 + 5 - 3 - 2 = 10; int arithmetic
        // wraps on overflow.
        return a + b - c - d;
    }
    
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String text) {
        // getPositionDescription gives the parser's current position as text, so the message shows
        // where parsing stood when this was called.
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }
    
    public static String formatArray(Object[] args, int length, String format, String tag) {
        // Arrays.copyOf truncates args to length or pads with nulls, which format prints as
        // "null"; a negative length throws NegativeArraySizeException, and formatting uses the
        // default locale.
        String result = String.format(format, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(result, tag);
        return result;
    }
}
