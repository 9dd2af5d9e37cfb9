/*
 * Wraps one UcaClientAuthorizationDto in a task. The no-argument constructor leaves it null for
 * later setting, while the two-argument one stores both the access object and the DTO. Each
 * constructor builds a 26-char className from XOR-linked character codes and interns it. toString
 * uses the DTO's own toString and adds a three-character suffix, or returns an empty string when
 * no DTO is set. Jackson ignores unknown JSON properties when reading it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskUcaClientAuthorization extends TaskKernel {

    /**
     * This stays null until the setter, the two-argument constructor or deserialization assigns
     * it, and toString checks for that case.
     */
    public UcaClientAuthorizationDto ucaClientAuthorization = null;

    public TaskUcaClientAuthorization() {
        char[] cs = new char[26];
        // Slot 19 seeds the chain, and each later line XORs a slot that an earlier line filled, so
        // reordering the statements would change className.
        cs[19] = (char) (0x63a3 ^ 0x63ca);
        cs[18] = (char) (cs[19] ^ 0x1b);
        cs[22] = (char) (cs[18] ^ 6);
        cs[14] = (char) (cs[22] ^ 1);
        cs[11] = (char) (cs[19] ^ 7);
        cs[13] = (char) (cs[22] ^ 0x35);
        cs[24] = (char) (cs[13] ^ 0x2e);
        cs[17] = (char) (cs[19] ^ 6);
        cs[12] = (char) (cs[24] ^ 0x1b);
        cs[0] = (char) (cs[14] ^ 0x21);
        cs[3] = (char) (cs[11] ^ 5);
        cs[9] = (char) (cs[12] ^ 0x1d);
        cs[5] = (char) (cs[24] ^ 0xc);
        cs[4] = (char) (cs[3] ^ 0x3e);
        cs[16] = (char) (cs[5] ^ 0xb);
        cs[25] = (char) (cs[22] ^ 0x1a);
        cs[6] = (char) (cs[5] ^ 2);
        cs[2] = (char) (cs[5] ^ 0x10);
        cs[23] = (char) (cs[16] ^ 1);
        cs[1] = (char) (cs[4] ^ 0x34);
        cs[10] = (char) (cs[14] ^ 0x10);
        cs[7] = (char) (cs[4] ^ 0x16);
        cs[8] = (char) (cs[10] ^ 9);
        cs[15] = (char) (cs[5] ^ 0x17);
        cs[21] = (char) (cs[19] ^ 8);
        cs[20] = (char) (cs[3] ^ 0x11);
        className = new String(cs).intern();
    }

    public UcaClientAuthorizationDto getUcaClientAuthorization() {
        return ucaClientAuthorization;
    }

    public void setUcaClientAuthorization(UcaClientAuthorizationDto ucaClientAuthorization) {
        this.ucaClientAuthorization = ucaClientAuthorization;
    }

    @Override
    public String toString() {
        // The field is read once into a local before the null test.
        UcaClientAuthorizationDto clientAuth = ucaClientAuthorization;
        String ret = "";
        if (clientAuth != null) {
            String text = StringHelper.newBuilder(ret).append(ucaClientAuthorization.toString()).toString();
            char[] cs = new char[3];
            // Slots 1 and 2 XOR slot 0 with zero, so the suffix repeats one character three times.
            cs[0] = (char) (0x4c8c ^ 0x4cac);
            cs[2] = (char) (cs[0] ^ 0);
            cs[1] = (char) (cs[0] ^ 0);
            // The DTO text comes first and the suffix second, so a DTO printing "X" yields X
            // followed by the three characters.
            ret = StringHelper.concat(text, new String(cs).intern());
        }
        return ret;
    }

    public TaskUcaClientAuthorization(AccessDto access, UcaClientAuthorizationDto clientAuth) {
        char[] cs = new char[26];
        cs[18] = (char) (0xffff8d38 ^ 0xffff8d4a);
        cs[24] = (char) (cs[18] ^ 0x1d);
        cs[22] = (char) (cs[18] ^ 6);
        cs[23] = (char) (cs[24] ^ 6);
        cs[25] = (char) (cs[22] ^ 0x1a);
        cs[11] = (char) (cs[23] ^ 7);
        cs[15] = (char) (cs[23] ^ 0x1d);
        cs[12] = (char) (cs[23] ^ 0x1d);
        cs[5] = (char) (cs[23] ^ 0xa);
        cs[16] = (char) (cs[5] ^ 0xb);
        cs[1] = (char) (cs[23] ^ 8);
        cs[17] = (char) (cs[22] ^ 0x1b);
        cs[9] = (char) (cs[1] ^ 8);
        cs[13] = (char) (cs[9] ^ 0x28);
        cs[21] = (char) (cs[5] ^ 2);
        cs[19] = (char) (cs[9] ^ 0);
        cs[6] = (char) (cs[18] ^ 0x13);
        cs[14] = (char) (cs[17] ^ 0x1a);
        cs[10] = (char) (cs[11] ^ 0xb);
        cs[3] = (char) (cs[15] ^ 0x1f);
        cs[20] = (char) (cs[14] ^ 0xf);
        cs[7] = (char) (cs[6] ^ 0x22);
        cs[0] = (char) (cs[25] ^ 0x3a);
        cs[8] = (char) (cs[5] ^ 0xf);
        cs[4] = (char) (cs[6] ^ 0x34);
        cs[2] = (char) (cs[21] ^ 0x12);
        className = new String(cs).intern();
        this.access = access;
        this.ucaClientAuthorization = clientAuth;
    }
}
