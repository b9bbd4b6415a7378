/*
 * Long-press and loading handlers for a web view screen. On a long press over an image, the image
 * is saved to a local path while a waiting dialog shows. It is then displayed in a zoomable
 * PhotoView, loaded from a.dex into the rjh.iyu dialog. Loading opens sss.urls in view 1.
 */
package com.dallato;

import com.iapp.app.Aid_YuCodeX;

public class ii {
    public void press6a89c7659223(Aid_YuCodeX x) {  
        //图片长按下载 
        x.utw("(null,\"\",\"appload.iyu\",false,vv)\n{\n}");
        x.dims("  wv = st_vW ",0);
        x.java("(htr,wv,\"android.webkit.WebView.getHitTestResult\")");
        x.java("(type,htr,\"android.webkit.WebView$HitTestResult.getType\")");
        x.javags("(imagetype,null,\"android.webkit.WebView$HitTestResult\",\"IMAGE_TYPE\")");
        x.javags("(imageurl,null,\"android.webkit.WebView$HitTestResult\",\"SRC_IMAGE_ANCHOR_TYPE\")");
        x.syso("(type)");
        // Only IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE hits go on, and the local path is "$" plus
        // getExtra's URL. fe lets an existing file skip hd, while a nonzero hd result reports
        // failure and ends the script. The viewer fills view 1 of the dialog (width and height
        // -1), with rotation enabled, max scale 4 and a 1000 animation duration.
        x.t("()\n{\nf(type==imagetype||type==imageurl)\n{\njava(url,htr,\"android.webkit.WebView$HitTestResult.getExtra\")\nss(\"$\"+url,path)\nsyso(path)\nfe(path,isok)\nsyso(isok)\nf(isok == false)\n{\nhd(url,path,isok)\nf(isok != 0)\n{\nufnsui()\n{\ntw(\"图片下载失败\")\n}\nendutw()\nendcode\n}\n}\nss bcimg = path\nendutw()\nufnsui()\n{\nutw(null,\"\",\"rjh.iyu\",false,k)\n{\n}\nloadjar(\"a.dex\",a)\ncls(a,\"com.bm.library.PhotoView\",cls)\njavanew(kj,cls,\"Context\",activity)\ngvs(k,1,aaa)\njavax(null,aaa,\"android.view.ViewGroup\",\"addView\",\"android.view.View\",kj)\ns tp=ss.bcimg\nus(kj,\"src\",tp)\nus(kj,\"width\",-1)\nus(kj,\"height\",-1)\njavax(null,kj, cls, \"enable\")\njavax(null,kj, cls, \"enableRotate\")\njavax(null,kj, cls, \"setMaxScale\",\"float\",\"4\")\njavax(bs,kj, cls, \"getMaxScale\")\njavax(bs,kj, cls, \"getDefaultAnimaDuring\")\njavax(null,kj, cls, \"setAnimaDuring\",\"int\",\"1000\")\njavax(bs,kj, cls, \"getAnimaDuring\")\n}\n}\nelse\n{\nendutw()\n}\n}");
    
    }
    /**
     * View 1 gets sss.urls as its url on loading, so that global must hold the address before this
     * screen opens.
     */
    public void loadingd32216885f43(Aid_YuCodeX x) {  
        //打开网址 
        x.us("(1,\"url\",sss.urls)");
    
    }


}
