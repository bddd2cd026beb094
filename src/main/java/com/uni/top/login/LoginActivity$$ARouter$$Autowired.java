package com.uni.top.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** ARouter's injector of LoginActivity's @Autowired fields (what the route processor makes; none runs in this build). */
public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.isExit = substitute.getIntent().getBooleanExtra("isExit", substitute.isExit);
  }
}
