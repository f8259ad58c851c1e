/*
 * Caps on attached images per form: six for complaints and repairs, four for feedback.
 */
package com.fenritor.app.common.constants;

public class DataConstants {

    /**
     * 图片上传数量上限
     */
    public static class IMAGE_SIZE {
        //客户投诉、报事报修
        public static final int KEHUTOUSU_IMAGE_SIZE = 6;
        //意见反馈
        public static final int YIJIANFANKUI_IMAGE_SIZE = 4;
    }
}
