package com.ixvera.easyLoseWeight.observable;

import java.util.Observable;
import java.util.Observer;

/**
 * 跳转到首页被观察者
 *
 */
public class HomeSelectTabObservable extends Observable {
    /**
     * Single shared instance. onDeystroy clears it, so the next getInstance() builds a fresh
     * observable that has no observers.
     */
    private static HomeSelectTabObservable gameListRefresheOberver;
    private HomeSelectTabObservable() {
    }
    public static HomeSelectTabObservable getInstance() {
        if (null == gameListRefresheOberver) {
            synchronized (HomeSelectTabObservable.class) {
                if (null == gameListRefresheOberver) {
                    gameListRefresheOberver = new HomeSelectTabObservable();
                }
            }
        }
        return gameListRefresheOberver;
    }
    /** 通知观察者选中的标签*/
    public void upLoade(int selectTab) {
        setChanged();
        notifyObservers(selectTab);
    }
    /**取消单个观察*/
    public void onDeystroy(Observer observer) {
        deleteObserver(observer);
        // The instance is dropped even if other observers remain registered on it.
        gameListRefresheOberver = null;
    }
    public void onDeystroy() {
        deleteObservers();
        gameListRefresheOberver = null;
    }
}
