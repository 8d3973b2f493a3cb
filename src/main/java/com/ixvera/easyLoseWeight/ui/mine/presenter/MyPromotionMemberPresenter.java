/*
 * Loads a user's promotion summary and a paged, searchable member list, passing each parsed bean
 * to a MyPromotionMemberView. Both methods rebuild the inherited requestInfo, add their fields,
 * then call post(true, ...). Only a successful response reaches the view; the failure and finish
 * callbacks do nothing.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.MemberListBean;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyPromotionMemberBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MyPromotionMemberPresenter extends BasePresenter {
    private Context mContext;
    private MyPromotionMemberView myPromotionMemberView;

    public MyPromotionMemberPresenter(Context context, MyPromotionMemberView myPromotionMemberView) {
        super(context);
        this.mContext = context;
        this.myPromotionMemberView = myPromotionMemberView;
    }

    /**
     * Sends just user_id and forwards the parsed MyPromotionMemberBean to getPromotionMember.
     */
    public void getPromotionMember(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_PROMOTION_MEMBER, true);
        requestInfo.put("user_id", userId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                MyPromotionMemberBean data = result.parseObject(MyPromotionMemberBean.class);
                myPromotionMemberView.getPromotionMember(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * A state of -1 means no state filter, and the field is left out. With state -1, search "" and
     * page 1, the request carries only user_id, search_key, pageNo and pageSize 10. Any other
     * value, including 0, is sent.
     */
    public void getMemberList(String userId, int state, String searchKey, int pageNum) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_MEMBER_LIST, true);
        requestInfo.put("user_id", userId);
        if (state!=-1){
            requestInfo.put("state", state);
        }
        // search_key is put even when it is empty. How an empty key is handled is decided by the
        // server, not here.
        requestInfo.put("search_key", searchKey);
        requestInfo.put("pageNo", pageNum);
        // The page size is fixed at 10, matching the other paged lists in this package.
        requestInfo.put("pageSize", 10);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                MemberListBean memberListBean = result.parseObject(MemberListBean.class);
                myPromotionMemberView.getMemberList(memberListBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Both callbacks default to empty bodies, so a view can implement only the one it needs.
     */
    public interface MyPromotionMemberView {
        default void getPromotionMember(MyPromotionMemberBean data) {

        }

        default void getMemberList(MemberListBean memberListBean) {

        }
    }
}
