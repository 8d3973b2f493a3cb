/*
 * Process-wide singleton that runs HttpCall objects on a fixed pool of three daemon threads and
 * lists them until their result reaches the main thread. Each call removes itself on delivery, and
 * cancelAll empties the list and cancels every call it held. BasePresenter reads the filter stored
 * here for every reply.
 */
package com.example.framwork.noHttp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求队列：请求在后台线程池执行，结果回到主线程；cancelAll 取消队列里全部未回调的请求并清空队列。
 */
public class CallServer {

    private static CallServer instance;

    private final ExecutorService executor;
    private final List<HttpCall> queue = new ArrayList<>();
    private FilterExecuteLinstener filterExecuteListener;

    private CallServer() {
        final AtomicInteger count = new AtomicInteger();
        // The daemon threads, named CallServer-1, -2 and so on, never keep the process alive. Once
        // three requests are running, the rest wait in the executor.
        executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "CallServer-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static synchronized CallServer getRequestInstance() {
        if (instance == null) {
            instance = new CallServer();
        }
        return instance;
    }

    /**
     * 加入队列并开始执行
     */
    public HttpCall add(final HttpCall call) {
        synchronized (queue) {
            queue.add(call);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The hook runs on the main thread at delivery, canceled or not, so size counts
                // calls not yet delivered.
                call.execute(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (queue) {
                            queue.remove(call);
                        }
                    }
                });
            }
        });
        return call;
    }

    /**
     * 取消全部请求，被取消的请求不再回调
     */
    public void cancelAll() {
        List<HttpCall> calls;
        synchronized (queue) {
            // Snapshot and clear under the lock, then cancel outside it.
            calls = new ArrayList<>(queue);
            queue.clear();
        }
        for (HttpCall call : calls) {
            call.cancel();
        }
    }

    /**
     * 队列中还没回调的请求数
     */
    public int size() {
        synchronized (queue) {
            return queue.size();
        }
    }

    public void setFilterExecuteListener(FilterExecuteLinstener filterExecuteListener) {
        this.filterExecuteListener = filterExecuteListener;
    }

    public FilterExecuteLinstener getFilterExecuteListener() {
        return filterExecuteListener;
    }
}
