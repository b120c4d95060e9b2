package com.zaldator.base.config;

/**
 * Env is a process-wide singleton that switches between URI settings.
 */
public class Env {


    public void setUriSetting(UriSetting setting){

    }
    public UriSetting getUriSetting(){
        return UriSetting.Product;
    }

    public void setCustomUri(String uri){

    }
    public String getCustomUri(){
        return "";
    }
    /**
     * Switches UrlConfig's static prefixes to the production address and re-runs ApiClient.init.
     */
    public void useProductUri(){
        UrlConfig.setUriSetting(UriSetting.Product);
    }

    public enum UriSetting {
        Dev(0,"开发"),
        Test(1,"测试"),
        Demo(2,"演示"),
        Product(3,"生产"),
        Custom(4,"自定义");

        private int intValue;
        private String nickname;

        UriSetting(int intValue,String nickname) {
            this.intValue = intValue;
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIntValue(){
            return intValue;
        }

        /**
         * Looks up by intValue rather than ordinal; any number outside 0 to 4 yields Product.
         */
        static UriSetting mapIntToValue(final int stateInt) {
            for (UriSetting value : UriSetting.values()) {
                if (stateInt == value.getIntValue()) {
                    return value;
                }
            }
            return Product;
        }
    }

    /**
     * Created eagerly, and the private constructor keeps it the only instance.
     */
    private static final Env INSTANCE = new Env();

    private Env() {

    }

    public static Env getInstance() {
        return INSTANCE;
    }
}
