/*
 * Sends HTTP requests through a Retrofit Api service taken from the app component and turns each
 * JSON reply into listener callbacks. Each public request method first checks connectivity and
 * logs the request. It then runs the call on the io scheduler, ties it to the view's lifecycle
 * through composeLife, and delivers results on the main thread. Bodies go to processDataJson,
 * which branches on the reply's "code" field. Stream errors go to processOnError, which maps them
 * to a readable message. One shared instance is created lazily through a nested holder class.
 */
package com.dortevel.commonsdk.util.net;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortevel.commonsdk.core.AppLifecyclesImpl;
import com.dortevel.commonsdk.core.PairAll;
import com.dortevel.commonsdk.entity.event.LogOutEvent;
import com.dortevel.commonsdk.http.Api;
import com.dortevel.commonsdk.util.GsonUtil;
import com.dortevel.commonsdk.util.LogUtil;
import com.dortevel.commonsdk.util.NetworkUtils;
import com.dortevel.commonsdk.util.StringUtils;
import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求
 * Retrofit
 */
public class RetrofitNetWorkUtil {

    /**
     * Set once, when the single instance is built on the first getInstance call.
     */
    private Context context = AppLifecyclesImpl.getContext();

    /**
     * The JVM initializes this nested class only on first access and does so thread-safely, so
     * INSTANCE is created lazily exactly once without locking.
     */
    private static class RetiofitUtilHodler{
        private static final RetrofitNetWorkUtil INSTANCE = new RetrofitNetWorkUtil();
    }

    /**
     * Private so the holder is the only place an instance is created.
     */
    private RetrofitNetWorkUtil(){


    }

    public static final RetrofitNetWorkUtil getInstance(){
        return RetrofitNetWorkUtil.RetiofitUtilHodler.INSTANCE;

    }

    /**
     * Looks the service up through the app component's repository manager on every call; this
     * class stores no reference to it.
     */
    public Api getApi(){
        return ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.getContext()).repositoryManager().obtainRetrofitService(Api.class);
    }

    //网络请求回调
    public interface onRetrofitNetWorkListener{
        /**
         * Receives the server's msg, a fixed Chinese notice, or an exception message, which may be
         * null.
         */
        void onError(String msg);

        /**
         * code and msg are the reply's fields, json is the whole reply re-serialized, and data is
         * the "data" field as text, or "" for the non-200 codes passed through here.
         */
        void onSuccessAll(String code, String msg, String json, String data);

        /**
         * No-op by default; processDataJson only ever calls the four-argument form.
         */
        default void onSuccessAll(String code) {

        }
    }

    /**
     * onNext返回数据处理
     */
    public void processDataJson(ResponseBody body, onRetrofitNetWorkListener listener) {
        try {
            // Reads the whole body into a string; an IOException here is reported through
            // processOnError below.
            String jsonStr = body.string();
            LogUtil.i("retrofitMessage","onNext-->"+jsonStr+"==");
            LogUtil.i("retrofitMessage","onNext-->"+jsonStr+"==");
            // A blank body skips parsing and reports a fixed "empty data" message.
            if(!StringUtils.isEmpty(jsonStr)){
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // optString turns a number into text, so {"code":200} and {"code":"200"} both
                    // match "200"; a missing code gives "" and falls to the final else.
                    String codeStr = jsonObject.optString("code");
                    String msgStr = jsonObject.optString("msg");
                    // Success also requires a "data" key: {"code":"200","msg":"ok"} ends in
                    // onError("ok"), while {"code":"200","data":{"id":1}} passes {"id":1} as
                    // dataStr.
                    if(codeStr.equals("200")) { //获取成功
                        if(jsonObject.has("data")){
                            String dataStr = jsonObject.optString("data");
                            if (listener != null) {
                                listener.onSuccessAll(codeStr,msgStr,jsonObject.toString(),dataStr);
                            }
                        }else{
                            if(listener != null){
                                listener.onError(msgStr);
                            }
                        }
                    }
                    else if(codeStr.equals("503")) {

                        if (listener != null) {
                            listener.onSuccessAll(codeStr, msgStr, jsonObject.toString(),"");
                        }
                    }
                    else if(codeStr.equals("709")) {

                        if (listener != null) {
                            listener.onSuccessAll(codeStr, msgStr, jsonObject.toString(),"");
                        }
                    }
                    else if(codeStr.equals("478")) {

                        if (listener != null) {
                            listener.onSuccessAll(codeStr, msgStr, jsonObject.toString(),"");
                        }
                    }
                    else if(codeStr.equals("206")) {

                        if (listener != null) {
                            listener.onSuccessAll(codeStr, msgStr, jsonObject.toString(),"");
                        }
                    }
                    else if(codeStr.equals("208")) {

                        if (listener != null) {
                            listener.onSuccessAll(codeStr, msgStr, jsonObject.toString(),"");
                        }
                    }
                    else if(codeStr.equals("401")||codeStr.equals("402")) { //未登录或者登录过期

                        if (UserPreHelper.getLoginState()) {
                            //保存登录信息
                            UserPreHelper.setLoginState(false);

                            EventBus.getDefault().post(new LogOutEvent(codeStr, msgStr));
                        }

                    }
                    else if(codeStr.equals("300")) {

                        if (listener != null) {
                            listener.onSuccessAll(codeStr, msgStr, jsonObject.toString(),"");
                        }
                    }
                    else{

                        if (listener != null) {
                            listener.onError(msgStr);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    processOnError(e,listener);
                }

            }else{
                if(listener != null){
                    listener.onError("返回数据为空");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            processOnError(e,listener);
        }
    }

    /**
     * 不带请求头
     * 传入的data参数为josn格式
     * @param mIView
     * @param url
     * @param data
     * @param listener
     */
    public void postNetDataJson(IView mIView, String url, JSONObject data, onRetrofitNetWorkListener listener) {
        // When offline no request is made and the listener is told synchronously, on the calling
        // thread.
        if(NetworkUtils.Available()){
            Map<String,Object> headerMap = new HashMap<>();
            headerMap.put("Authorization","Bearer "+UserPreHelper.getToken());

            LogUtil.i("retrofitMessage","url---->"+url);
            LogUtil.i("retrofitMessage","mDate--加密前-->"+headerMap.keySet());
            LogUtil.i("retrofitMessage","mDate--加密前-->"+data);
            // The data object's JSON text becomes the request body. subscribeOn moves the call to
            // the io pool, compose ends the stream when the view reaches DESTROY, and observeOn
            // makes the callbacks run on the main thread so listeners can touch UI.
            getApi().postNetData(url, RetrofitNetUtils.convertToRequestJsonApplication(data.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(composeLife(mIView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        // The Disposable is not kept, so the lifecycle transformer is the only
                        // thing that ends a running request.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Runs on the main thread, so processDataJson and the listener both run
                        // there.
                        @Override
                        public void onNext(ResponseBody value) {
                            //简易数据处理
                            processDataJson(value,listener);
                        }

                        // Network and HTTP failures arrive here instead of onNext and get their
                        // message mapped by processOnError.
                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("retrofitMessage_onError",e+"==");
                            processOnError(e,listener);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else{

            if(listener != null){
                listener.onError("网络连接不可用，请确认网络后重试!");
            }
        }
    }
    /**
     * 不带请求头
     * 传入的data参数为josn格式
     * @param mIView
     * @param url
     * @param data
     * @param listener
     */
    public void postNetDataJsonNotToken(IView mIView, String url, JSONObject data, onRetrofitNetWorkListener listener) {
        // Same flow as postNetDataJson; the header map here stays empty and is only logged.
        if(NetworkUtils.Available()){
            Map<String,Object> headerMap = new HashMap<>();

            LogUtil.i("retrofitMessage","url---->"+url);
            LogUtil.i("retrofitMessage","mDate--加密前-->"+headerMap);
            LogUtil.i("retrofitMessage","mDate--加密前-->"+data);
            getApi().postNetData(url, RetrofitNetUtils.convertToRequestJsonApplication(data.toString()))
                    .subscribeOn(Schedulers.io())
                    .compose(composeLife(mIView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            //简易数据处理
                            processDataJson(value,listener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("retrofitMessage_onError",e+"==");
                            processOnError(e,listener);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else{

            if(listener != null){
                listener.onError("网络连接不可用，请确认网络后重试!");
            }
        }
    }

    /**
     * get请求
     * json参数
     * @param mIView
     * @param url
     * @param data
     * @param listener
     */
    public void getFromUrlMessage(IView mIView, String url, Map<String, Object> data,onRetrofitNetWorkListener listener){
        // Sends a GET whose query values come from data; data may be null, which is why logging is
        // guarded.
        if(NetworkUtils.Available()){
            Map<String,String> headerMap = new HashMap<>();
            // The header value is "Bearer " followed by the stored token, and this map is passed
            // to getNetData.
            headerMap.put("Authorization","Bearer "+UserPreHelper.getToken());
            LogUtil.i("retrofitMessage","url---->"+url);
            if(data != null ){
                LogUtil.i("retrofitMessage","mDate---传的数据->"+data.toString());
            }
            // Headers, path and query map go to the Api call; the rest of the chain matches the
            // POST methods.
            getApi().getNetData(headerMap,url,data)
                    .subscribeOn(Schedulers.io())
                    .compose(composeLife(mIView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                        @Override
                        public void onNext(ResponseBody value) {
                            //简易数据处理
                            processDataJson(value,listener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("retrofitMessage_onError",e+"==");
                            processOnError(e,listener);
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }else{

            if(listener != null){
                listener.onError("网络连接不可用，请确认网络后重试!");
            }
        }
    }

    /**
     * post 请求
     * json参数
     * @param mIView
     * @param url
     * @param data
     * @param listener
     */
    public void postNetData(IView mIView, String url, HashMap<String,Object> data,
                            onRetrofitNetWorkListener listener) {
        // The map is serialized with Gson into a JSON body, so keys become JSON field names.
        if(NetworkUtils.Available()){
            LogUtil.i("retrofitMessage","url---->"+url);
            LogUtil.i("retrofitMessage","mDate--加密前-->"+data);
            getApi().postNetData(url, RetrofitNetUtils.convertToRequestJsonApplication(GsonUtil.GsonString(data)))
                    .subscribeOn(Schedulers.io())
                    .compose(composeLife(mIView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                        @Override
                        public void onNext(ResponseBody value) {
                            //简易数据处理
                            processDataJson(value,listener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("retrofitMessage_onError",e+"==");
                            processOnError(e,listener);
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }else{

            if(listener != null){
                listener.onError("网络连接不可用，请确认网络后重试!");
            }
        }
    }

    /**
     * 上传单个文件
     * @param mIView
     * @param uploadFileUrl 服务器地址路径
     * @param data 参数数据
     * @param uploadFilePath  //要上传的文件的本地地址
     */
    public  void postFile(IView mIView, String uploadFileUrl , HashMap<String,Object> data, String uploadFilePath
            , onRetrofitNetWorkListener listener){
        // Unlike the other request methods, this one makes no connectivity check; only the file's
        // existence is tested.
        File file = new File(uploadFilePath);
        if(file.exists()){
            // The file goes in a multipart part named "file".
            MultipartBody.Part photoPart = RetrofitNetUtils.filesToMultipartBodyPart(file, "file");
            HashMap<String,RequestBody> bodyMap = new HashMap<>();
            // Each parameter becomes a text part; data and every value in it must be non-null
            // because keySet and toString are called on them.
            for (String key : data.keySet()) {
                LogUtil.e("Key = " , key);
                bodyMap.put(key,RetrofitNetUtils.convertToRequestBody(data.get(key).toString()));
            }
            PairAll.INSTANCE.getAll(bodyMap,data);
            // The text parts and the file part are sent together in one multipart POST, then
            // handled like the other requests.
            getApi().postHttpMultipartFile(uploadFileUrl,
                    bodyMap,
                    photoPart).subscribeOn(Schedulers.io())//请求在新的线程中执行

                    .compose(composeLife(mIView))
                    .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更显UI
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                        @Override
                        public void onNext(ResponseBody value) {
                            //简易数据处理
                            processDataJson(value,listener);
                        }
                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("retrofitMessage_onError",e+"==");
                            processOnError(e,listener);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else{
            // A missing file is only logged; the listener is not called.
            LogUtil.e("上传失败文件不存在","上传文件不存在:"+file.toString());
        }
    }

    /**
     * 错误信息回调
     * @param e
     * @param listener
     */
    private void processOnError(Throwable e, onRetrofitNetWorkListener listener) {
        // Matches on the exception's text: a connect failure whose message contains "Failed to
        // connect" gets the fixed network notice, and any other error passes its own message,
        // possibly null.
        if(e.toString().contains("Failed to connect")){
            if(listener != null){
                listener.onError("网络连接不可用，请确认网络后重试!");
            }
        }else{
            if(listener != null){
                listener.onError(e.getMessage());
            }
        }
    }

    //生命周期 防止内存泄漏
    private <T> LifecycleTransformer<T> composeLife(IView view){//绑定生命周期
        // A support Fragment view ends on FragmentEvent.DESTROY; any other view is treated as an
        // activity and ends on ActivityEvent.DESTROY.
        if(view instanceof Fragment){
            return RxLifecycleUtils.bindUntilEvent(view,FragmentEvent.DESTROY);
        }
        return RxLifecycleUtils.bindUntilEvent(view,ActivityEvent.DESTROY);
    }

}
