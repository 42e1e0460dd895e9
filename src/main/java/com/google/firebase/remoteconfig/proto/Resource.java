/*
 * Represents one element of PersistedConfig's field-5 list as a protobuf-lite message with three
 * scalar fields. MERGE_FROM_STREAM decodes them by tag into resourceId_, appUpdateTime_ and
 * namespace_ and sets a bit in bitField0_ for each. The has methods test those bits, so a value
 * read as 0 or "" still counts as present. VISIT passes both messages' presence flags to the
 * visitor, so a merge can tell an explicit zero from an absent field.
 */
package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * An applied resource: an int resourceId_ (field 1, bit 1 of bitField0_), a long appUpdateTime_
 * (field 2, bit 2) and a String namespace_ (field 3, bit 4), each with its presence getter.
 */
public final class Resource extends GeneratedMessageLite<Resource, Resource.Builder> implements ResourceOrBuilder {
    /**
     * Frozen in the static block; IS_INITIALIZED, GET_DEFAULT_INSTANCE and a finished
     * MERGE_FROM_STREAM all return it.
     */
    private static final Resource DEFAULT_INSTANCE = new Resource();
    private static volatile Parser<Resource> PARSER;
    /**
     * Starts at 0, so every has method is false on a new instance.
     */
    private int bitField0_;
    private int resourceId_;
    /**
     * Initialized to "", so an unread namespace is empty rather than null; readString never yields
     * null either.
     */
    private String namespace_ = "";
    /**
     * While unread it stays 0, and hasAppUpdateTime() is false.
     */
    private long appUpdateTime_;

    static {
        Resource.DEFAULT_INSTANCE.makeImmutable();
    }

    private Resource() {
    }

    public static Parser<Resource> parser() {
        return Resource.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Stays null for MAKE_IMMUTABLE, the one case that assigns nothing.
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new Resource();
                break;
            }
            case IS_INITIALIZED: {
                result = Resource.DEFAULT_INSTANCE;
                break;
            }
            // There are no repeated fields here, so this case has nothing to do and returns null.
            case MAKE_IMMUTABLE: {
                break;
            }
            case NEW_BUILDER: {
                result = new Builder();
                break;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                // arg2 is the message whose values are combined with this one's, and arg1 is the
                // visitor that decides how they combine.
                Resource other = (Resource) arg2;
                // Each value is passed together with the presence getter of both messages.
                this.resourceId_ = visitor.visitInt(this.hasResourceId(), this.resourceId_, other.hasResourceId(), other.resourceId_);
                this.appUpdateTime_ = visitor.visitLong(this.hasAppUpdateTime(), this.appUpdateTime_, other.hasAppUpdateTime(), other.appUpdateTime_);
                this.namespace_ = visitor.visitString(this.hasNamespace(), this.namespace_, other.hasNamespace(), other.namespace_);
                // Only the merge visitor ORs in the other message's bits. For example, bitField0_
                // 1 merged with 6 gives 7, so all three fields count as present.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                result = this;
                break;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // 8 = 1 << 3 | 0 is field 1 as a varint. 17 = 2 << 3 | 1 is field 2 as
                        // fixed 64-bit. 26 = 3 << 3 | 2 is field 3, length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.bitField0_ |= 1;
                                // readInt32 reads a varint; a negative id arrives as a ten-byte,
                                // sign-extended varint.
                                this.resourceId_ = input.readInt32();
                                break;
                            }
                            case 17: {
                                this.bitField0_ |= 2;
                                // Reads exactly eight bytes, little-endian, matching wire type 1
                                // in tag 17.
                                this.appUpdateTime_ = input.readFixed64();
                                break;
                            }
                            case 26: {
                                // The string is read before bit 4 is set, so a failed read leaves
                                // hasNamespace() false. Cases 8 and 17 set their bit first.
                                String value = input.readString();
                                this.bitField0_ |= 4;
                                this.namespace_ = value;
                                break;
                            }
                            default: {
                                // Any other tag goes here, including field 1 sent with a wire type
                                // other than varint, and parseUnknownField skips it. A false
                                // result, given for an end-group tag, ends the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // read message travels with the exception.
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                result = Resource.DEFAULT_INSTANCE;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                result = Resource.DEFAULT_INSTANCE;
                break;
            }
            case GET_PARSER: {
                // Double-checked under the class lock, so at most one parser is ever created.
                if (Resource.PARSER == null) {
                    synchronized (Resource.class) {
                        if (Resource.PARSER == null) {
                            Resource.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Resource.DEFAULT_INSTANCE);
                        }
                    }
                }
                result = Resource.PARSER;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    /**
     * Example: bitField0_ 5 gives hasResourceId() true (5 & 1 = 1), hasAppUpdateTime() false (5 &
     * 2 = 0) and hasNamespace() true (5 & 4 = 4).
     */
    public boolean hasAppUpdateTime() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasNamespace() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasResourceId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Starts from DEFAULT_INSTANCE and has no setters, so values arrive only through the base
     * class's merge methods.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Resource, Resource.Builder> implements ResourceOrBuilder {
        private Builder() {
            super(Resource.DEFAULT_INSTANCE);
        }
    }
}
