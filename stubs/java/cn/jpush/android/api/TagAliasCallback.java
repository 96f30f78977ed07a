// Stand-in for the JPush SDK: result of a tag or alias call (code 0 is success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
