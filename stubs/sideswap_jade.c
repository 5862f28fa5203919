/*
 * Stand-in for the native library that UniffiLib loads, for the builds, tests and example here;
 * the real library is not to be had. It exports only the entry points the Kotlin bindings call and
 * keeps ../shared/ffi-contract.md: layouts, encodings, who frees what, references and status
 * codes. Its BleClient drives the caller's BleApi through the callback table.
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int64_t capacity;
    int64_t len;
    uint8_t *data;
} RustBuffer;

typedef struct {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

typedef struct {
    void (*startScan)(uint64_t handle, void *out, RustCallStatus *st);
    void (*stopScan)(uint64_t handle, void *out, RustCallStatus *st);
    void (*deviceNames)(uint64_t handle, RustBuffer *out, RustCallStatus *st);
    void (*open)(uint64_t handle, RustBuffer name, void *out, RustCallStatus *st);
    void (*write)(uint64_t handle, RustBuffer name, RustBuffer buf, void *out, RustCallStatus *st);
    void (*read)(uint64_t handle, RustBuffer name, RustBuffer *out, RustCallStatus *st);
    void (*close)(uint64_t handle, RustBuffer name, void *out, RustCallStatus *st);
    void (*uniffiFree)(uint64_t handle);
} VTableBleApi;

typedef struct {
    uint64_t ble_api;
    int refs;
} BleClient;

/* The bindings hold the same numbers in uniffiCheckContractApiVersion and uniffiCheckApiChecksums. */
uint32_t ffi_sideswap_jade_uniffi_contract_version(void) { return 26; }
uint16_t uniffi_sideswap_jade_checksum_constructor_bleclient_new(void) { return 18436; }
uint16_t uniffi_sideswap_jade_checksum_method_bleclient_run(void) { return 5123; }
uint16_t uniffi_sideswap_jade_checksum_method_bleapi_close(void) { return 27315; }
uint16_t uniffi_sideswap_jade_checksum_method_bleapi_device_names(void) { return 9872; }
uint16_t uniffi_sideswap_jade_checksum_method_bleapi_open(void) { return 30541; }
uint16_t uniffi_sideswap_jade_checksum_method_bleapi_read(void) { return 14207; }
uint16_t uniffi_sideswap_jade_checksum_method_bleapi_start_scan(void) { return 22690; }
uint16_t uniffi_sideswap_jade_checksum_method_bleapi_stop_scan(void) { return 3358; }
uint16_t uniffi_sideswap_jade_checksum_method_bleapi_write(void) { return 11964; }
uint16_t uniffi_sideswap_jade_checksum_func_log(void) { return 25017; }

/* The table the bindings registered; they keep its memory alive. */
static const VTableBleApi *vtable;

static RustBuffer buffer_new(int64_t len) {
    RustBuffer buf = { len, len, malloc(len > 0 ? (size_t)len : 1) };
    return buf;
}

RustBuffer ffi_sideswap_jade_rustbuffer_alloc(uint64_t size, RustCallStatus *st) {
    (void)st;
    return buffer_new((int64_t)size);
}

void ffi_sideswap_jade_rustbuffer_free(RustBuffer buf, RustCallStatus *st) {
    (void)st;
    free(buf.data);
}

void uniffi_sideswap_jade_fn_init_callback_vtable_bleapi(const VTableBleApi *vt) { vtable = vt; }

static void write_log(const uint8_t *text, int64_t len) {
    fwrite(text, 1, (size_t)len, stderr);
    fputc('\n', stderr);
}

void uniffi_sideswap_jade_fn_func_log(RustBuffer msg, RustCallStatus *st) {
    (void)st;
    write_log(msg.data, msg.len);
    free(msg.data);
}

static int32_t get_i32(const uint8_t *p) {
    return (int32_t)((uint32_t)p[0] << 24 | (uint32_t)p[1] << 16 | (uint32_t)p[2] << 8 | p[3]);
}

static void put_i32(uint8_t *p, int32_t v) {
    p[0] = (uint8_t)(v >> 24); p[1] = (uint8_t)(v >> 16); p[2] = (uint8_t)(v >> 8); p[3] = (uint8_t)v;
}

/* A fresh buffer for each argument: the bindings free what they are given. */
static RustBuffer string_arg(const uint8_t *text, int32_t len) {
    RustBuffer buf = buffer_new(len);
    memcpy(buf.data, text, (size_t)len);
    return buf;
}

/* Ends a call with status 2 and the text "<method> failed: <message>". */
static void fail(RustCallStatus *st, const char *method, const uint8_t *msg, int64_t msg_len) {
    size_t method_len = strlen(method);
    st->code = 2;
    st->error_buf = buffer_new((int64_t)method_len + 9 + msg_len);
    memcpy(st->error_buf.data, method, method_len);
    memcpy(st->error_buf.data + method_len, " failed: ", 9);
    memcpy(st->error_buf.data + method_len + 9, msg, (size_t)msg_len);
}

/*
 * Turns a callback's failure into the run's own, and frees its error_buf. Code 1 holds a
 * BleApiException (variant index, then the message with its length); code 2 holds the text alone.
 */
static int failed(RustCallStatus *cb, const char *method, RustCallStatus *st) {
    if (cb->code == 0) return 0;
    const uint8_t *msg = cb->error_buf.data;
    int64_t msg_len = cb->error_buf.len;
    if (cb->code == 1 && msg_len >= 8) {
        msg_len = get_i32(msg + 4);
        msg += 8;
    }
    fail(st, method, msg, msg_len);
    free(cb->error_buf.data);
    return 1;
}

void *uniffi_sideswap_jade_fn_constructor_bleclient_new(void *ble_api, RustCallStatus *st) {
    (void)st;
    BleClient *client = malloc(sizeof *client);
    client->ble_api = (uint64_t)(uintptr_t)ble_api;
    client->refs = 1;
    return client;
}

void *uniffi_sideswap_jade_fn_clone_bleclient(void *ptr, RustCallStatus *st) {
    (void)st;
    __atomic_add_fetch(&((BleClient *)ptr)->refs, 1, __ATOMIC_SEQ_CST);
    return ptr;
}

/* Drops one reference; the last one frees the client and drops its BleApi. */
void uniffi_sideswap_jade_fn_free_bleclient(void *ptr, RustCallStatus *st) {
    (void)st;
    BleClient *client = ptr;
    if (__atomic_sub_fetch(&client->refs, 1, __ATOMIC_SEQ_CST) == 0) {
        vtable->uniffiFree(client->ble_api);
        free(client);
    }
}

static void run(uint64_t h, RustCallStatus *st) {
    static const uint8_t request[] = { 'p', 'i', 'n', 'g' };
    RustCallStatus cb = { 0 };
    char unused;
    vtable->startScan(h, &unused, &cb);
    if (failed(&cb, "startScan", st)) return;
    RustBuffer names = { 0 };
    vtable->deviceNames(h, &names, &cb);
    if (failed(&cb, "deviceNames", st)) return;
    vtable->stopScan(h, &unused, &cb);
    if (failed(&cb, "stopScan", st)) {
        free(names.data);
        return;
    }
    int32_t count = names.len >= 4 ? get_i32(names.data) : 0;
    const uint8_t *p = names.data + 4;
    for (int32_t i = 0; i < count; i++) {
        int32_t name_len = get_i32(p);
        const uint8_t *name = p + 4;
        p += 4 + name_len;
        vtable->open(h, string_arg(name, name_len), &unused, &cb);
        if (failed(&cb, "open", st)) break;
        RustBuffer buf = buffer_new(4 + sizeof request);
        put_i32(buf.data, sizeof request);
        memcpy(buf.data + 4, request, sizeof request);
        vtable->write(h, string_arg(name, name_len), buf, &unused, &cb);
        if (failed(&cb, "write", st)) break;
        RustBuffer answer = { 0 };
        vtable->read(h, string_arg(name, name_len), &answer, &cb);
        if (failed(&cb, "read", st)) break;
        int32_t answer_len = get_i32(answer.data);
        char line[1024];
        int n = snprintf(line, sizeof line, "%.*s: read %d bytes:", (int)name_len, (const char *)name, answer_len);
        for (int32_t j = 0; j < answer_len && n < (int)sizeof line - 3; j++) {
            n += snprintf(line + n, sizeof line - (size_t)n, " %02x", answer.data[4 + j]);
        }
        write_log((const uint8_t *)line, n < (int)sizeof line ? n : (int)sizeof line - 1);
        free(answer.data);
        vtable->close(h, string_arg(name, name_len), &unused, &cb);
        if (failed(&cb, "close", st)) break;
    }
    free(names.data);
}

/* Consumes the reference it is given, whether the run succeeds or fails. */
void uniffi_sideswap_jade_fn_method_bleclient_run(void *ptr, RustCallStatus *st) {
    run(((BleClient *)ptr)->ble_api, st);
    uniffi_sideswap_jade_fn_free_bleclient(ptr, st);
}
