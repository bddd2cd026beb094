/*
 * Fills XqNativeWebViewActivity.webUrl from the launching intent when the router injects into the
 * activity.
 */
package com.uni.top.web.nat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XqNativeWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XqNativeWebViewActivity substitute = (XqNativeWebViewActivity)target;
    // Reads the 'pagerUrl' extra. The current webUrl is kept when there are no extras or the key
    // is absent.
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("pagerUrl", substitute.webUrl);
  }
}
