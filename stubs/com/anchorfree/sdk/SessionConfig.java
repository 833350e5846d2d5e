/*
 * The chainable a_2 setters collect settings that a() copies into a new SessionConfig; country
 * starts as an empty string, the rest as null.
 */
package com.anchorfree.sdk;

import java.util.List;

import c.a.j.i.b_2;

/**
 * Stand-in for the VPN SDK's session settings and their builder a_2.
 */
public class SessionConfig {
    public final String reason;
    public final List<String> transports;
    public final String country;
    public final String transport;
    public final b_2 rule;

    SessionConfig(a_2 builder) {
        reason = builder.reason;
        transports = builder.transports;
        country = builder.country;
        transport = builder.transport;
        rule = builder.rule;
    }

    public static class a_2 {
        private String reason;
        private List<String> transports;
        private String country = "";
        private String transport;
        private b_2 rule;

        public a_2 b(String reason) {
            this.reason = reason;
            return this;
        }

        public a_2 c(List<String> transports) {
            this.transports = transports;
            return this;
        }

        public a_2 e(String country) {
            this.country = country;
            return this;
        }

        public a_2 d(String transport) {
            this.transport = transport;
            return this;
        }

        public a_2 a(b_2 rule) {
            this.rule = rule;
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
