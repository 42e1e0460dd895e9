/*
 * Defines a protobuf-lite message without declared fields, which PersistedConfig reads through
 * parser() for its field 4. Every GeneratedMessageLite operation reaches it through dynamicMethod.
 * Parsing consumes the message bytes and treats all of them as unknown fields. The shared,
 * immutable DEFAULT_INSTANCE is the template for new instances, builders and the lazily created
 * parser.
 */
package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A message that PersistedConfig nests in field 4. It holds no fields of its own: each field it reads is
 * skipped as an unknown one.
 */
public final class Metadata extends GeneratedMessageLite<Metadata, Metadata.Builder> implements MessageLiteOrBuilder {
    /**
     * Frozen by the static block below; both the builder and the parser start from it.
     */
    private static final Metadata DEFAULT_INSTANCE = new Metadata();
    private static volatile Parser<Metadata> PARSER;

    static {
        Metadata.DEFAULT_INSTANCE.makeImmutable();
    }

    private Metadata() {
    }

    public static Parser<Metadata> parser() {
        return Metadata.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new Metadata();
                break;
            }
            case NEW_BUILDER: {
                result = new Builder();
                break;
            }
            case VISIT: {
                result = this;
                break;
            }
            // arg1 is the CodedInputStream positioned at this message's bytes, and readTag returns
            // 0 at the end of them.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // parseUnknownField returns false for an end-group tag, which ends the
                        // loop just as tag 0 does.
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        // A plain IOException is converted so that callers see one exception type,
                        // InvalidProtocolBufferException, still carrying the original message
                        // text.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed content lives on this; the object returned here is the default
                // instance.
                result = Metadata.DEFAULT_INSTANCE;
                break;
            }
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE: {
                result = Metadata.DEFAULT_INSTANCE;
                break;
            }
            // There are no repeated fields to freeze, so nothing is done and null is returned.
            case MAKE_IMMUTABLE: {
                break;
            }
            case GET_PARSER: {
                // Checked once without the lock and again inside it. Because PARSER is volatile, a
                // parser created by one thread is seen fully built by the others.
                if (Metadata.PARSER == null) {
                    synchronized (Metadata.class) {
                        if (Metadata.PARSER == null) {
                            Metadata.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Metadata.DEFAULT_INSTANCE);
                        }
                    }
                }
                result = Metadata.PARSER;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Metadata, Metadata.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Metadata.DEFAULT_INSTANCE);
        }
    }
}
