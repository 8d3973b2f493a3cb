/*
 * Keeps a static stack of live activities behind a lazily created singleton. Screens add and
 * remove themselves, and the finish methods take entries off the stack before calling finish,
 * skipping any activity that is already finishing.
 */
package com.example.framwork.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 界面栈：各界面创建时 addActivity，销毁时 removeActivity，需要时按类或全部结束。
 */
public class AppManager {
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Double-checked creation builds the stack together with the instance, so instance methods
     * never see it null.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps a single entry.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 出栈（不结束它）
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束并出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束栈中这个类的所有界面
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes entries during the loop. Only the exact
        // class matches, not its subclasses.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束栈中所有界面
     */
    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        // The stack is cleared first, so removeActivity calls made while these screens close find
        // nothing left to remove.
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束除这个类以外的所有界面
     */
    public void finishAllActivity(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The comparison is on the exact class here too, so subclasses of keep are finished as
            // well.
            if (!activity.getClass().equals(keep)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有界面并清空栈（重新登录时用）
     */
    public void clearAll() {
        finishAllActivity();
    }
}
