/*
 * Handlers for one screen, each passing iyu script text to the Aid_YuCodeX bridge x, which runs it
 * against the screen's views. The image buttons point view i.102 at a picture URL. Some use a
 * fixed endpoint stored with dims. Another fetches a JSON endpoint inside t() and applies its
 * imgurl field in a ufnsui block. Other handlers open a music screen, render i.102 into a PNG
 * file, and upload a file behind a progress dialog. The globals sss.picurl, sss.图片, sss.jpgg and
 * sss.base64 carry results out to other scripts.
 */
package com.dallato;

import com.iapp.app.Aid_YuCodeX;

public class i {
    /**
     * The request and the two json steps run inside t(), so the us call in ufnsui sees sss.picurl
     * only after the reply is parsed; sss.picurl keeps the last image URL for other scripts.
     */
    public void clickia0ef7560c76d(Aid_YuCodeX x) {  
        //随机图片接口 
        x.t("()\n{\ns api=\"https://api.uomg.com/api/rand.img3?sort=%E8%83%96%E6%AC%A1%E7%8C%AB&format=json\"\nhs(api,qy)\njson(qy,js)\njson(js,\"get\",\"imgurl\",sss.picurl)\nufnsui()\n{\nus(i.102,\"url\",sss.picurl)\n}\n}");
    
    }
    /**
     * No request is made here: dims stores the endpoint in api, and us sets it as i.102's url, so
     * the image shown is whatever that URL returns.
     */
    public void clicki38b54c51321c(Aid_YuCodeX x) {  
        //图片接口 
        x.dims("  api=\"https://api.dzzui.com/api/imgtaobao\" ",0);
        x.us("(i.102,\"url\",api)");
    
    }
    /**
     * Same fixed-endpoint pattern as above, with a different endpoint.
     */
    public void clicki619fad2fd2cf(Aid_YuCodeX x) {  
        //图片接口 
        x.dims("  api=\"https://cdn.seovx.com/ha/?mom=302\" ",0);
        x.us("(i.102,\"url\",api)");
    
    }
    /**
     * Same fixed-endpoint pattern, using a query-string endpoint.
     */
    public void clicki130320fd0505(Aid_YuCodeX x) {  
        //手机壁纸接口 
        x.dims("  api=\"https://api.sunweihu.com/api/sjbz/api.php?method=mobile&lx=meizi\" ",0);
        x.us("(i.102,\"url\",api)");
    
    }
    /**
     * uigo opens the yy.iyu screen first, and the tw hint follows it.
     */
    public void clickie3ab7e674967(Aid_YuCodeX x) {  
        //音乐搜索 
        x.uigo("(\"yy.iyu\")");
        x.tw("(\"输入歌名搜索即可\")");
    
    }
    /**
     * a, b and c are read by the utw call below, with b naming the utw.iyu script.
     */
    public void clicki0b19d42b6844(Aid_YuCodeX x) {  
        //截图保存 
        x.dims("  a = \"\" ",0);
        x.dims("  b = \"utw.iyu\" ",0);
        x.dims("  c = \"\" ",0);
        x.utw("(null, a, b, c, false, v)\n{\nsyso(\"点击了确定\")\n}");
        // After stop(500), i.102's width and height size an ARGB_8888 Bitmap, and the view is
        // drawn onto a Canvas backed by it. A null bitmap shows an error, then closes the dialog
        // and ends the script. The file name is a random number from 1 to 99999 plus .png, so a
        // repeated number can reuse an earlier file name.
        x.t("()\n{\nstop(500)\nufnsui()\n{\ngvs(i.102,控件)\njava(宽,控件,\"android.view.View.getWidth\")\njava(高,控件,\"android.view.View.getHeight\")\njavags(config,null,\"android.graphics.Bitmap$Config\",\"ARGB_8888\")\njava(sss.图片,null,\"android.graphics.Bitmap.createBitmap\",\"int\",宽,\"int\",高,\"android.graphics.Bitmap$Config\",config)\nf(sss.图片 == null)\n{\ntw(\"似乎出现问题了\")\nendutw()\nendcode\n}\njavanew(画板,\"android.graphics.Canvas\",\"android.graphics.Bitmap\",sss.图片)\njava(null,控件,\"android.view.View.draw\",\"android.graphics.Canvas\",画板)\nsyso(sss.图片)\nsran(1, 99999, g)\nss(\"\"+g+\".png\",gg)\nbfs(sss.图片, 1,gg)\ntw(\"保存成功\")\nendutw()\nus(i.102,\"visibility\",\"visible\")\nss(\"/storage/sdcard0/\"+g+\".png\",kg)\ntot(st_vW,sss.图片)\nbfs(sss.图片,gg)\nsyso(gg)\ncall(null,\"mjava\",\"图库.更新\",gg)\ncls(\"android.support.v7.app.AlertDialog$Builder\", 弹窗类)\njavanew(弹窗对象, 弹窗类, \"android.content.Context\", activity)\n}\n}");
    
    }
    public void aftertextchangedba73cd63619e(Aid_YuCodeX x) {  
        //上传图床 
        x.javanew("(对象,\"android.app.ProgressDialog\", \"Context\", activity)");
        x.cls("(\"android.app.ProgressDialog\", 类)");
        x.javax("(对象, 对象, 类, \"show\", \"Context\", activity, \"CharSequence\", null, \"CharSequence\", \"正在上传,服务器有点慢耐心等待…\", \"boolean\", false, \"boolean\", false, \"android.content.DialogInterface$OnCancelListener\", 返回事件)");
        x.t("()\n{\ns a = \"https://httpbin.org/post\"\ns b = \"name=pic_path;filename=icon.png\"\nss(\"%\"+st_sS,c)\ns d = \"utf-8\"\nhuf(a, null, c, d, e)\nufnsui()\n{\njava(null, 对象, \"android.app.Dialog.cancel\")\nf(e?\"data\")\n{\ntw(\"上传完成了点击提交试试\")\njson(e, jo)\njson(jo, \"get\", \"files\", files)\njson(files, \"get\", \"file\", oo)\nsss jpgg=\"有\"\nsss base64=oo\n}\n}\n}");
    
    }
    /**
     * The loading and restart hooks are empty, so nothing runs at those points.
     */
    public void loadingf66683e2423d(Aid_YuCodeX x) {  
    
    }
    public void restart5fd7ff1fffbf(Aid_YuCodeX x) {  
    
    }


}
