// Stand-in for simple-eventbus' EventBus: delivers a posted event to registered @Subscriber methods whose parameter type and tag match.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> e : subscribers.entrySet()) {
                for (Method m : e.getValue()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s.tag().equals(tag) && m.getParameterTypes()[0].isInstance(event)) {
                        targets.add(new Object[]{e.getKey(), m, s.mode()});
                    }
                }
            }
        }
        for (Object[] t : targets) {
            deliver(t[0], (Method) t[1], (ThreadMode) t[2], event);
        }
    }

    private void deliver(final Object subscriber, final Method method, ThreadMode mode, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                try {
                    method.invoke(subscriber, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                }
            }
        };
        // MAIN runs on the main thread (at once when posted from it); the other modes run on the poster's thread.
        if (mode != ThreadMode.MAIN || Looper.myLooper() == Looper.getMainLooper()) {
            // ASYNC subscribers also land here and run inline on the poster's thread, whereas
            // simple-eventbus hands ASYNC methods to a background thread.
            call.run();
        } else {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(call);
        }
    }
}
