package com.cytadex.yx.utils;

public class AddCartUtil {

    /**
     * @param quantity 库存
     * @param moq 起订量
     * @return 加入购物车的数量  -1 不能加入购物车
     */
    public static int getCartNum(int quantity,int moq){
        // Stock below the minimum order gives -1, otherwise exactly moq. For example, stock 5 with
        // moq 6 gives -1, and stock 10 with moq 6 gives 6.
        if(quantity<moq){
            return -1;
        }else {
            return moq;
        }
    }
}
