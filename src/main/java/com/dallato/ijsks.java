/*
 * Parse, download and paste handlers for a short-video link screen, with views written using the
 * i. prefix. Paste moves a share link from the clipboard into the input view. Parse sends it to a
 * third-party API, stores the title and video_url globally, and plays the video. Download opens a
 * dialog captioned with that title, and only after sss.splj is set.
 */
package com.dallato;

import com.iapp.app.Aid_YuCodeX;

public class ijsks {
    public void clicki8d72fca0b3a4(Aid_YuCodeX x) {  
        //快速解析 
        x.gvs("(i.1,bb)");
        // The button shows the in-progress label before the request, and its text is restored on
        // both the empty-input path and the success path.
        x.us("(i.353,\"text\",\"解析中\")");
        x.ug("(i.352,\"text\",wz)");
        // The reply is parsed in two steps, first the outer object for data and then data itself
        // for title and video_url, and the request carries a fixed iPad User-Agent string.
        if(x.is(x.f("(wz ?* \"http\")\n{\n}\nelse\n{\nt()\n{\nsj(wz,\"http\",\" 复制\",wz)\nss(\"http\"+wz+\"\",wz)\n}\n}"))||!x.is(x.f("(wz==\"\")\n{\ntw(\"请输入抖音链接\")\nus(i.353,\"text\",\"解析\")\n}\nelse\n{\nss lj=\"http://www.wasjx.top/api/api.php?url=\"\nt()\n{\nss(ss.lj+wz,tj)\nhs(tj, null, \"utf-8\", null, false, \"User-Agent=Mozilla/5.0 (iPad; U; CPU OS 6_0 like Mac OS X; zh-CN; iPad2)\", b)\nsyso(b)\njson(b,json)\njson(json,\"get\",\"data\",data)\njson(data,json)\njson(json,\"get\",\"title\",sss.name)\njson(json,\"get\",\"video_url\",sss.splj)\nufnsui()\n{\nbfvs(i.349, sss.splj)\nbfvss(i.349, \"media\", cc)\nbfvss(i.349,\"st\")\nus(i.347,\"visibility\",\"visible\")\nus(i.353,\"text\",\"解析\")\n}\n}\n}"))){};
    
    }
    public void clicki025e638d72cc(Aid_YuCodeX x) {  
        //下载视频 
        if(x.is(x.f("(sss.splj==null)\n{\ntw(\"请先解析视频\")\n}\nelse\n{\nutw(\"\",\"\",\"下载.iyu\",false,sss.xz)\n{\n}\ngvs(sss.xz,9,wj)\nus(wj,\"text\",sss.name)\n}"))){};
    
    }
    public void clickib41f3c91eb8b(Aid_YuCodeX x) {  
        //粘贴复制 
        x.shb("(bb)");
        // Clipboard text must contain the short-link prefix; sj cuts at the first space after it,
        // so trailing share words are dropped from bb3.
        if(x.is(x.f("(bb?\"https://v.douyin.com/\")\n{\nsj(bb,\"https://v.douyin.com/\",\" \",nm)\nss(\"https://v.douyin.com/\"+nm,bb3)\nufnsui()\n{\ntw(\"已自动粘贴复制的抖音链接\")\n}\nus(352,\"text\",bb3)\n}\nelse\n{\ntw(\"没有搜索到抖音链接，请检查是否复制成功\")\n}"))){};
    
    }
    /**
     * The web and loading hooks are left empty.
     */
    public void shouldoverrideurlloading123575e92904(Aid_YuCodeX x) {  
    
    }
    public void onpagestartede443ded600c7(Aid_YuCodeX x) {  
    
    }
    public void onreceivederror6d77e8d3de59(Aid_YuCodeX x) {  
    
    }
    public void loading97746c98c470(Aid_YuCodeX x) {  
    
    }


}
