/*
 * Defines a protobuf-lite message with no declared fields. All of its behaviour goes through
 * dynamicMethod, the single switch that GeneratedMessageLite calls to create instances and
 * builders, merge, parse and fetch the parser. parser() and getDefaultInstance() expose the
 * shared, immutable DEFAULT_INSTANCE and its lazily made parser. PersistedConfig uses these to
 * read its fields 1 to 3, and its getters return the default instance when a field is absent.
 */
package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A message that PersistedConfig nests in fields 1 to 3. It holds no fields of its own: each field
 * it reads is skipped as an unknown one.
 */
public final class ConfigHolder extends GeneratedMessageLite<ConfigHolder, ConfigHolder.Builder> implements MessageLiteOrBuilder {
    /**
     * Made immutable in the static block and never filled; parsing works on instances that come
     * from NEW_MUTABLE_INSTANCE.
     */
    private static final ConfigHolder DEFAULT_INSTANCE = new ConfigHolder();
    private static volatile Parser<ConfigHolder> PARSER;

    static {
        ConfigHolder.DEFAULT_INSTANCE.makeImmutable();
    }

    private ConfigHolder() {
    }

    public static ConfigHolder getDefaultInstance() {
        return ConfigHolder.DEFAULT_INSTANCE;
    }

    public static Parser<ConfigHolder> parser() {
        return ConfigHolder.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        // arg1 and arg2 mean different things in each case; here only MERGE_FROM_STREAM uses arg1,
        // as the input stream.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new ConfigHolder();
                break;
            }
            case NEW_BUILDER: {
                result = new Builder();
                break;
            }
            // With no fields, a visit has nothing to copy or merge, so it just returns this.
            case VISIT: {
                result = this;
                break;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // parseUnknownField skips one field according to its wire type and returns
                        // false on an end-group tag. The loop therefore stops at tag 0, at an
                        // end-group tag, or on an exception.
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // dynamicMethod declares no checked exceptions, so a read error leaves as
                        // a RuntimeException. It wraps an InvalidProtocolBufferException that
                        // carries this partly read message.
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                result = ConfigHolder.DEFAULT_INSTANCE;
                break;
            }
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE: {
                result = ConfigHolder.DEFAULT_INSTANCE;
                break;
            }
            case MAKE_IMMUTABLE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means at most one parser is
                // created, even when threads race here.
                if (ConfigHolder.PARSER == null) {
                    synchronized (ConfigHolder.class) {
                        if (ConfigHolder.PARSER == null) {
                            ConfigHolder.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ConfigHolder.DEFAULT_INSTANCE);
                        }
                    }
                }
                result = ConfigHolder.PARSER;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigHolder, ConfigHolder.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ConfigHolder.DEFAULT_INSTANCE);
        }
    }
}
