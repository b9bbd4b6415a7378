/*
 * Upload and loading handlers for one screen. The upload posts a file while a progress dialog
 * blocks the screen, and stores the returned file field in global variables. On loading, flags are
 * applied to the activity's window and its decor view.
 */
package com.dallato;

import com.iapp.app.Aid_YuCodeX;

public class isb {
    public void aftertextchangeda26440f1626b(Aid_YuCodeX x) {  
        //上传图床 
        x.javanew("(对象,\"android.app.ProgressDialog\", \"Context\", activity)");
        x.cls("(\"android.app.ProgressDialog\", 类)");
        // show is called with indeterminate and cancelable both false, so only the script's cancel
        // call closes the dialog; 返回事件 is passed as its cancel listener.
        x.javax("(对象, 对象, 类, \"show\", \"Context\", activity, \"CharSequence\", null, \"CharSequence\", \"正在上传,服务器有点慢耐心等待…\", \"boolean\", false, \"boolean\", false, \"android.content.DialogInterface$OnCancelListener\", 返回事件)");
        // Same upload flow as the i screen. The dialog closes when huf returns, even without a reply.
        x.t("()\n{\ns a = \"https://httpbin.org/post\"\ns b = \"name=pic_path;filename=icon.png\"\nss(\"%\"+st_sS,c)\ns d = \"utf-8\"\nhuf(a, null, c, d, e)\nufnsui()\n{\njava(null, 对象, \"android.app.Dialog.cancel\")\nf(e?\"data\")\n{\ntw(\"上传完成了点击提交试试\")\njson(e, jo)\njson(jo, \"get\", \"files\", files)\njson(files, \"get\", \"file\", oo)\nsss jpgg=\"有\"\nsss base64=oo\n}\n}\n}");
    
    }
    public void loading4227a4fc3f27(Aid_YuCodeX x) {  
        //状态栏透明 
        x.java("(cs, activity, \"android.app.Activity.getWindow\")");
        x.java("(cs2, cs, \"android.view.Window.getDecorView\")");
        x.java("(null, cs2, \"android.view.View.setSystemUiVisibility\", \"int\", \"8192\")");
        x.java("(null, cs, \"android.view.Window.addFlags\", \"int\", \"67108864\")");
        // The window and decor view are fetched again, and setSystemUiVisibility is repeated after
        // addFlags, so that value is applied once more after the window flag change.
        x.java("(cs, activity, \"android.app.Activity.getWindow\")");
        x.java("(cs2, cs, \"android.view.Window.getDecorView\")");
        x.java("(null, cs2, \"android.view.View.setSystemUiVisibility\", \"int\", \"8192\")");
    
    }
    /**
     * The restart hook is empty.
     */
    public void restart8a6e7ea1b1d9(Aid_YuCodeX x) {  
    
    }


}
