// Stand-in for Google Play services com.google.android.gms.auth.api.signin.GoogleSignInOptions: the
// set of scopes that sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestId().requestProfile().build();

    private final Set<String> scopes;

    private GoogleSignInOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    @Override
    public String toString() {
        return "GoogleSignInOptions" + scopes;
    }

    public static final class Builder {

        private final Set<String> scopes = new LinkedHashSet<String>();

        private Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
        }

        public Builder requestEmail() {
            scopes.add("email");
            return this;
        }

        public Builder requestId() {
            scopes.add("openid");
            return this;
        }

        public Builder requestProfile() {
            scopes.add("profile");
            return this;
        }

        /**
         * Takes exactly one scope, unlike the SDK's requestScopes, which takes a first scope plus
         * any number of further ones.
         */
        public Builder requestScopes(Scope scope) {
            scopes.add(scope.getScopeUri());
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new LinkedHashSet<String>(scopes));
        }
    }
}
