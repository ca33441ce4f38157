// Stand-in for Umeng Push's UMessage (com.umeng.umsdk:push, not served): the clicked push message.
package com.umeng.message.entity;

public class UMessage {
}
