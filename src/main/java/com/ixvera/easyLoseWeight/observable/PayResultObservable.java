package com.ixvera.easyLoseWeight.observable;

import java.util.Observable;
import java.util.Observer;

/**
 * 支付结果被观察者
 *
 */
public class PayResultObservable extends Observable {
    /**
     * Single shared instance. onDeystroy clears it once no observer is left, so a later
     * getInstance() returns a new observable with no observers.
     */
    private static PayResultObservable gameListRefresheOberver;
    private PayResultObservable() {
    }
    public static PayResultObservable getInstance() {
        if (null == gameListRefresheOberver) {
            synchronized (PayResultObservable.class) {
                if (null == gameListRefresheOberver) {
                    gameListRefresheOberver = new PayResultObservable();
                }
            }
        }
        return gameListRefresheOberver;
    }
    /** 通知观察者支付结果*/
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
