// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The manifest's application class. It reads the ConfigModules from the manifest meta-data, builds
 * the AppComponent from their options, and wires every activity and fragment: its own callbacks
 * run first (component setup, initData, lifecycle subjects, AppManager), then the ConfigModules'.
 */
public class BaseApplication extends Application implements App {
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules = new ManifestParser(base).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = buildAppComponent(builder.build());

        // Own callbacks first, so an activity is injected before any ConfigModule callback sees it.
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        for (ConfigModule module : mModules) {
            module.injectActivityLifecycle(this, mActivityLifecycles);
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes and never on production devices, so
        // the AppLifecycles' onTerminate below may not run.
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private AppComponent buildAppComponent(GlobalConfigModule config) {
        final Application application = this;
        // This is a plain Gson, while MVPArms builds it with a GsonBuilder and the Gson
        // configuration set through GlobalConfigModule, so that option has no effect here.
        final Gson gson = new Gson();
        final AppManager appManager = AppManager.getAppManager().init(this);
        final IRepositoryManager repositoryManager = new RepositoryManager(this, config, gson);
        final RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(config.responseErrorListener())
                .build();
        final ImageLoader imageLoader = new ImageLoader();
        final Cache.Factory cacheFactory = type -> new LruCache<>(type.maxSize());
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public Cache.Factory cacheFactory() {
                return cacheFactory;
            }
        };
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    private static void emit(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable) {
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }

    private class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        private final FragmentCallbacks mFragmentCallbacks = new FragmentCallbacks();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            // An activity whose useEventBus() is true is not registered on EventBus here, unlike
            // in MVPArms' activity delegate.
            if (activity instanceof IActivity) {
                ((IActivity) activity).setupActivityComponent(mAppComponent);
            }
            // Fragment callbacks go on every FragmentActivity here, while MVPArms registers them
            // only when the IActivity's useFragment() returns true.
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                fm.registerFragmentLifecycleCallbacks(mFragmentCallbacks, true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
            emit(activity, ActivityEvent.CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            emit(activity, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // MVPArms also makes the resumed activity AppManager's current activity at this point
            // and clears it on stop; these callbacks never set it.
            emit(activity, ActivityEvent.RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            emit(activity, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            emit(activity, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
            emit(activity, ActivityEvent.DESTROY);
        }
    }

    private class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            emit(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                ((IFragment) f).setupFragmentComponent(mAppComponent);
            }
            emit(f, FragmentEvent.CREATE);
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            emit(f, FragmentEvent.CREATE_VIEW);
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                ((IFragment) f).initData(savedInstanceState);
            }
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DESTROY_VIEW);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DESTROY);
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            emit(f, FragmentEvent.DETACH);
        }
    }
}
