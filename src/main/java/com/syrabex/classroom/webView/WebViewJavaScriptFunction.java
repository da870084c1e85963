/*
 * Contract through which JavaScript-triggered calls reach Android code with a tag.
 */
package com.syrabex.classroom.webView;

public interface WebViewJavaScriptFunction {
    // JS调用Android方法，回调
    void onJsFunctionCalled(String tag);
}
