/*
 * Downloads an APK on the IntentService worker thread from the URL in the intent's "url" extra,
 * writing it to Quickback.apk in the app's external downloads directory. The file is then handed
 * to the activity held by ActivityLifecycleTracker as a package-archive view intent. The request
 * goes through ApiService's fetchUrl call and is executed synchronously. A response that is not
 * successful just ends the work, and exceptions are printed. Connection and unknown-host errors
 * also launch NetErrorToast on the main dispatcher, which shows a network error toast.
 */
package com.ky.easyback.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.base.ActivityLifecycleTracker;
import app.net.ApiService;

import com.ky.easyback.R;

import app.common.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Service that downloads the new version of the APP in background and install it.
 */
public final class UpdateService extends IntentService {
    
    /**
     * Set from each handled intent, and null when the intent or the extra is absent.
     */
    public String url;
    
    public UpdateService() {
        super("UpdateService");
    }
    
    @Override
    public void onHandleIntent(Intent workIntent) {
        // A missing url makes requireNonNull throw, and the catch below only prints that
        // exception.
        url = workIntent == null ? null : workIntent.getStringExtra("url");
        InputStream is;
        FileOutputStream fos;
        try {
            Response<ResponseBody> response = ApiService.getService().fetchUrl(Objects.requireNonNull(url)).execute();
            if (response.isSuccessful()) {
                is  = response.body() == null ? null : response.body().byteStream();
                // The file name is fixed, so each download overwrites the previous one. A null
                // external files directory throws and ends the work in the outer catch.
                File apkfile = new File(Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath() + "/Quickback.apk");
                fos = new FileOutputStream(apkfile);
                // the stream is closed whether or not the copy succeeds
                try {
                    if (is != null){
                        // Copies using a buffer of 8192 bytes.
                        ByteStreamsKt.copyTo(is, fos, 8192);
                    }
                } catch (Throwable copyError) {
                    // On a copy failure, both streams are closed with the error as the cause, and
                    // the error is rethrown to the outer catch.
                    CloseableKt.closeFinally(is, copyError);
                    CloseableKt.closeFinally(fos, copyError);
                    throw copyError;
                }
                // Closes both streams on the normal path; closeFinally accepts a null input
                // stream.
                CloseableKt.closeFinally(is, null);
                CloseableKt.closeFinally(fos, null);
                installApk(apkfile);
            }
        } catch (Exception error) {
            error.printStackTrace();
            // Only connection and unknown-host failures are reported to the user; all other errors
            // are only printed.
            if(error instanceof ConnectException || error instanceof UnknownHostException) {
                BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new NetErrorToast(null));
            }
        }
    }
    
    /**
     * Does nothing when there is no tracker or no current activity, so the file stays downloaded
     * without an install prompt.
     */
    public final void installApk(File file) {
        WeakReference<ActivityLifecycleTracker> trackerRef = ActivityLifecycleTracker.instance;
        ActivityLifecycleTracker tracker = trackerRef == null ? null : trackerRef.get();
        Activity activity = tracker == null ? null : tracker.currentActivity;
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri;
            // From Android N on, the file is exposed through this app's FileProvider at the
            // authority <package>.fileProvider with read permission granted. Older versions use a
            // plain file URI instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = getPackageName() + ".fileProvider";
                apkUri = FileProvider.getUriForFile(this, authority, file);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            activity.startActivity(intent);
        }
    }
    
    // shows the network error toast on the main thread
    @DebugMetadata(c = "com.ky.easyback.service.UpdateService$onHandleIntent$2", f = "UpdateService.kt", l = {}, m = "invokeSuspend")
    final class NetErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {

        public NetErrorToast(Continuation<? super NetErrorToast> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // invoke creates a fresh task bound to the given continuation and runs its body
            // straight away with Unit.
            NetErrorToast task = new NetErrorToast((Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The message is read through the enclosing service's resources, so this body depends
            // on that service instance.
            String message = UpdateService.this.getResources().getString(R.string.toast_net_err);
            AppUtils.showToast(message);
            return Unit.INSTANCE;
        }

        // create returns a new instance each time a coroutine starts, and the value argument is
        // not used.
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new NetErrorToast((Continuation) completion);
        }
    }
}
