package com.ixvera.easyLoseWeight.observable;

import java.util.Observable;
import java.util.Observer;

/**
 * 跳转到首页被观察者
 *
 */
public class HomeSelectTabObservable extends Observable {
    /**
     * Single shared instance. onDeystroy clears it once no observer is left, so the next
     * getInstance() builds a fresh observable that has no observers.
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
        // The instance stays while other observers are registered on it.
        if (countObservers() == 0) {
            gameListRefresheOberver = null;
        }
    }
    public void onDeystroy() {
        deleteObservers();
        gameListRefresheOberver = null;
    }
}
