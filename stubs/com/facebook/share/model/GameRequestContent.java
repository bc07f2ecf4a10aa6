// Stand-in for the Facebook SDK com.facebook.share.model.GameRequestContent: a game request and the
// friends it goes to.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Title and message are stored but have no getters in this stub, unlike the SDK's
 * GameRequestContent, which offers getTitle and getMessage.
 */
public final class GameRequestContent {

    private final String title;
    private final String message;
    private final List<String> recipients;

    private GameRequestContent(Builder builder) {
        title = builder.title;
        message = builder.message;
        recipients = new ArrayList<String>(builder.recipients);
    }

    public List<String> getRecipients() {
        return recipients;
    }

    public static final class Builder {

        private String title;
        private String message;
        private final List<String> recipients = new ArrayList<String>();

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            this.recipients.clear();
            if (recipients != null) {
                this.recipients.addAll(recipients);
            }
            return this;
        }

        public Builder setTo(String to) {
            this.recipients.clear();
            if (to != null) {
                this.recipients.add(to);
            }
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
