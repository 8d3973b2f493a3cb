/*
 * Timer task that plays out a fling on a WheelView. Each run moves the wheel's total scroll by a
 * step taken from the current velocity, then lowers that velocity by 20 toward zero. On the first
 * run the starting velocity is clamped to ±2000. Once its size is 20 or less, the task cancels the
 * wheel's scheduled work and posts message 2000 to the wheel's handler; otherwise each run posts
 * 1000. On a wheel that does not loop, reaching either end pins the offset there and sets the
 * velocity to ±40.
 */
package com.ixvera.easyLoseWeight.listener;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private final WheelView mWheelView;
    private float mCurrentVelocityY;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks that the first run has not happened yet
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        final int maxY = 2000;
        final int velocityFling = 20;
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > maxY) {
                // Example: 3500 becomes 2000, -3500 becomes -2000, and 1500 is kept as it is.
                mCurrentVelocityY = mFirstVelocityY > 0 ? maxY : -maxY;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }

        }

        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= velocityFling) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // The step is velocity divided by 100, truncated toward zero: 2000 gives 20 and 150 gives
        // 1. Because it is subtracted, a positive velocity lowers the total scroll.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of either end, that bound is moved to the offset before this
            // step (total plus dy), so the check below stops the wheel where this step began.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        // Velocity moves 20 closer to zero on every run. After a bounce sets it to 40, this leaves
        // 20, so the next run ends the fling.
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY = mCurrentVelocityY + velocityFling;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - velocityFling;
        }
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
