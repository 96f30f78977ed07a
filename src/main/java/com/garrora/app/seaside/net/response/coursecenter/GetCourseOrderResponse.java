/*
 * Reply to placing a course order, nested two levels deep: the JSON data object holds an orders
 * object, which becomes the MyCourseOrderBean reached by getData().getOrders().
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.MyCourseOrderBean;
import com.garrora.app.seaside.net.response.BaseResponse;

/**
 * Description：课程下单返回
 *
 */
public class GetCourseOrderResponse extends BaseResponse {
    private Orders data;

    public Orders getData() {
        return data;
    }

    public void setData(Orders data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the nested Orders through its own toString, giving
        // GetCourseOrderResponse{data=Orders{orders=...}}; a null data prints as null.
        return "GetCourseOrderResponse{" +
                "data=" + data +
                '}';
    }

    public class Orders {
        private MyCourseOrderBean orders;

        public MyCourseOrderBean getOrders() {
            return orders;
        }

        public void setOrders(MyCourseOrderBean orders) {
            this.orders = orders;
        }

        @Override
        public String toString() {
            return "Orders{" +
                    "orders=" + orders +
                    '}';
        }
    }
}
