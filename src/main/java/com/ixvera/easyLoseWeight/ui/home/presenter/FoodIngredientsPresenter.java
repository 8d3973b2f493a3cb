/*
 * Requests the data for one food from AppConfig.INGREDIENTS and hands it to FoodIngredientsView.
 * The constructor gives the base presenter FoodIngredientsBean.class and EntityType.ENTITY, and
 * the success callback is typed to that bean, so it is passed on directly instead of being parsed
 * from a raw response as in the other presenters.
 */
package com.ixvera.easyLoseWeight.ui.home.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.FoodIngredientsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class FoodIngredientsPresenter extends BasePresenter {

    private FoodIngredientsView foodIngredientsView;
    public FoodIngredientsPresenter(Context context,FoodIngredientsView foodIngredientsView) {
        super(context, FoodIngredientsBean.class, EntityType.ENTITY);
        this.foodIngredientsView = foodIngredientsView;
    }

    /**
     * Each call rebuilds the inherited requestInfo, sends id as food_id, and passes false as the
     * first argument of post.
     */
    public void getFoodIngredients(String id){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.INGREDIENTS,true);
        requestInfo.put("food_id",id);
        post(false, new OnRequestListener<FoodIngredientsBean>() {
            @Override
            public void requestSuccess(FoodIngredientsBean o) {
                // The view may be null, and a successful result is then dropped.
                if (foodIngredientsView!=null){
                    foodIngredientsView.onFoodIngredients(o);
                }
            }

            @Override
            public void requestFailed(int mRequestWhat, BaseResponseBean o, Exception e, String message) {
                // Any failure shows only the same fixed toast and the view gets no callback, so
                // the view must not wait for one.
                ToastUtil.show(context,"暂无推荐做法");
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface FoodIngredientsView{
        void onFoodIngredients(FoodIngredientsBean bean);
    }
}
