/*
 * Handlers for a link-parsing screen that addresses views by bare numeric ids. The join button
 * opens a group card URI through a VIEW intent chooser. The paste button moves a short share link
 * from the clipboard into view 352. The parse button sends view 352's text to a third-party API
 * and plays the returned video in view 349. The download handler relies on sss.splj and sss.name,
 * which only a successful parse sets.
 */
package com.dallato;

import com.iapp.app.Aid_YuCodeX;

public class i2 {
    public void clickib89f6f57280a(Aid_YuCodeX x) {  
        //加群 
        x.dims("  qun=123456789 ",0);
        // qun is concatenated into the uin field of the card URI, which is stored in joinqq.
        x.ss("(\"mqqapi://card/show_pslcard?=internal&version=1&uin=\"+qun+\"&card_type=group&source=qrcode\",joinqq)");
        x.sit("(a,\"action\", \"android.intent.action.VIEW\")");
        x.sit("(a,\"data\",joinqq)");
        // Intent a, given its action and data by the two sit calls above, is launched through a
        // chooser titled as given.
        x.uit("(a, \"chooser\", \"QQ群窗口\")");
    
    }
    public void clicki9981ab1c34df(Aid_YuCodeX x) {  
        //快速解析 
        x.gvs("(1,bb)");
        x.us("(353,\"text\",\"解析中\")");
        x.ug("(352,\"text\",wz)");
        if(x.is(x.f("(wz ?* \"http\")\n{\n}\nelse\n{\nt()\n{\nsj(wz,\"http\",\" 复制\",wz)\nss(\"http\"+wz+\"\",wz)\n}\n}"))||!x.is(x.f("(wz==\"\")\n{\ntw(\"请输入抖音链接\")\nus(353,\"text\",\"解析\")\n}\nelse\n{\nss lj=\"http://www.wasjx.top/api/api.php?url=\"\nt()\n{\nss(ss.lj+wz,tj)\nhs(tj, null, \"utf-8\", null, false, \"User-Agent=Mozilla/5.0 (iPad; U; CPU OS 6_0 like Mac OS X; zh-CN; iPad2)\", b)\nsyso(b)\njson(b,json)\njson(json,\"get\",\"data\",data)\njson(data,json)\njson(json,\"get\",\"title\",sss.name)\njson(json,\"get\",\"video_url\",sss.splj)\nufnsui()\n{\nbfvs(349, sss.splj)\nbfvss(349, \"media\", cc)\nbfvss(349,\"st\")\nus(347,\"visibility\",\"visible\")\nus(353,\"text\",\"解析\")\n}\n}\n}"))){};
    }
    public void clickidbcfb17d049b(Aid_YuCodeX x) {  
        //下载视频 
        if(x.is(x.f("(sss.splj==null)\n{\ntw(\"请先解析视频\")\n}\nelse\n{\nutw(\"\",\"\",\"下载.iyu\",false,sss.xz)\n{\n}\ngvs(sss.xz,9,wj)\nus(wj,\"text\",sss.name)\n}"))){};
    
    }
    public void clickie91341533ea4(Aid_YuCodeX x) {  
        //粘贴复制 
        x.shb("(bb)");
        // sj keeps the text after the short-link prefix up to the first space, and ss rebuilds the
        // full link into bb3 before it is written to view 352.
        if(x.is(x.f("(bb?\"https://v.douyin.com/\")\n{\nsj(bb,\"https://v.douyin.com/\",\" \",nm)\nss(\"https://v.douyin.com/\"+nm,bb3)\nufnsui()\n{\ntw(\"已自动粘贴复制的抖音链接\")\n}\nus(352,\"text\",bb3)\n}\nelse\n{\ntw(\"没有搜索到抖音链接，请检查是否复制成功\")\n}"))){};
    
    }
    /**
     * The web and loading hooks are left empty.
     */
    public void shouldoverrideurlloading23e3f7bfe76a(Aid_YuCodeX x) {  
    
    }
    public void onpagestartedb4cd407bc8ea(Aid_YuCodeX x) {  
    
    }
    public void onreceivederror11215ae39a64(Aid_YuCodeX x) {  
    
    }
    public void loadingb170b8a869a8(Aid_YuCodeX x) {  
    
    }


}
