package app.http;

import app.reflect.e0_2;

import r8.b_2;

public final class HttpClientHolder {

   public static final HttpClientHolder instance = new HttpClientHolder();
   public static e0_2 client;

   static {
      e0_2.a_2 builder = new e0_2.a_2();
      b_2 item = new b_2();
      builder.a_5.add(item);
      client = new e0_2(builder);
   }
}
