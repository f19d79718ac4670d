#!/usr/bin/env python3
"""Stand-in for the shop's API server (the host of Config.URL_API_CLIENT), for tests on this machine.

Serves member_get_data, get_shipment_v2 and submit_order_v2 over https on 127.0.0.1:443, computed
from the form it is posted and from shop_data.json beside this file (members, rate table, vouchers,
the store's COD fee in percent); orders are held while it runs. An order's amount due is worked out
as the app's checkout shows it. At start it makes, in the folder given as its argument, a
certificate for the host, a trust store holding it (truststore.p12, password "changeit") and a hosts
file naming the host at 127.0.0.1, then prints "ready". The app's JVM reaches it through
-Djdk.net.hosts.file=<folder>/hosts and -Djavax.net.ssl.trustStore=<folder>/truststore.p12.

    python3 stubs/shop_server.py target/stub
"""
import json
import math
import os
import ssl
import subprocess
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HOST = "app.shop.example"
PATH = "/api/client_api_v2/"
DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "shop_data.json")))
MEMBERS = DATA["members"]
ORDERS = []
LOCK = threading.Lock()


def find_member(form):
    for member in MEMBERS:
        if (member["username"], member["email"], member["kode"]) == (
                form.get("username"), form.get("email"), form.get("kode")):
            return member
    return None


def refuse(message):
    return {"success": 0, "message": message}


def member_get_data(form):
    member = find_member(form)
    if member is None:
        return refuse("Member tidak ditemukan")
    return {"success": 1, "message": "OK", "saldo": str(member["saldo"])}


def get_shipment(form):
    try:
        entries = json.loads(form.get("pengiriman", ""))
        shipment = {}
        for entry in entries:
            kg = max(1, math.ceil(int(entry["weight"]) / 1000))
            shipment[str(entry["idpengiriman"])] = [
                {"shipment_name": rate["name"], "shipment_price": rate["price_per_kg"] * kg,
                 "shipment_description": rate["description"]} for rate in DATA["rates"]]
    except (ValueError, KeyError, TypeError):
        return refuse("Data pengiriman tidak valid")
    return {"success": 1, "message": "OK", "shipment": shipment}


def discount(voucher, goods, ongkir):
    """The voucher's discount as the app's updateDiskon takes it: nothing when the goods are below minimal."""
    if goods < int(voucher["minimal"]):
        return 0
    if voucher["jenisvoucher"] == "2":
        return int(voucher["besarvoucher"])
    diskon = {"1": goods * int(voucher["besarvoucher"]) // 100, "3": ongkir}.get(voucher["jenisvoucher"], 0)
    maksimal = int(voucher["maksimal"])
    return min(diskon, maksimal) if maksimal else diskon


def submit_order(form):
    member = find_member(form)
    if member is None:
        return refuse("Member tidak ditemukan")
    try:
        cart = json.loads(form.get("data", ""))
        items = [item for group in cart.values() for item in group.values()]
        goods = sum(int(item["harga"]) * int(item["qty"]) for item in items)
        ongkir = int(form.get("ongkir", "0"))
    except (ValueError, KeyError, TypeError, AttributeError):
        return refuse("Data pesanan tidak valid")
    if not items:
        return refuse("Keranjang kosong")
    if not form.get("nama") or not form.get("telepon"):
        return refuse("Nama dan telepon penerima wajib diisi")
    idvoucher = form.get("idvoucher", "").strip()
    if idvoucher and idvoucher not in DATA["vouchers"]:
        return refuse("Voucher tidak ditemukan")
    fee = goods * DATA["cod_biaya"] // 100 if form.get("cod") == "1" else 0
    total = goods + ongkir + fee - (discount(DATA["vouchers"][idvoucher], goods, ongkir) if idvoucher else 0)
    with LOCK:
        if form.get("saldo") == "1":
            if member["saldo"] < total:
                return refuse("Saldo tidak mencukupi")
            member["saldo"] -= total
        kode = "INV%05d" % (len(ORDERS) + 1)
        ORDERS.append({"kode": kode, "email": member["email"], "items": items, "total": total})
    if form.get("saldo") == "1":
        pesan = "Pesanan %s telah dibayar dengan saldo." % kode
    elif form.get("cod") == "1":
        pesan = "Pesanan %s dibayar di tempat saat barang diterima." % kode
    else:
        pesan = "Pesanan %s diterima, silakan transfer sesuai total bayar." % kode
    return {"success": 1, "message": "OK", "messagepesanan": pesan, "kodepesanan": kode,
            "totalbayar": str(total), "kurir": form.get("kurir", "")}


ENDPOINTS = {"member_get_data": member_get_data, "get_shipment_v2": get_shipment,
             "submit_order_v2": submit_order}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        endpoint = ENDPOINTS.get(self.path[len(PATH):]) if self.path.startswith(PATH) else None
        if endpoint is None:
            self.send_error(404)
            return
        body = self.rfile.read(int(self.headers.get("Content-Length", "0"))).decode("utf-8")
        form = {key: values[0] for key, values in parse_qs(body, keep_blank_values=True).items()}
        answer = json.dumps(endpoint(form)).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(answer)))
        self.end_headers()
        self.wfile.write(answer)


def make_certificate(folder):
    os.makedirs(folder, exist_ok=True)
    key, cert, store = (os.path.join(folder, name) for name in ("key.pem", "cert.pem", "truststore.p12"))
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "2",
                    "-keyout", key, "-out", cert, "-subj", "/CN=" + HOST,
                    "-addext", "subjectAltName=DNS:" + HOST], check=True, capture_output=True)
    if os.path.exists(store):
        os.remove(store)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", HOST, "-file", cert,
                    "-keystore", store, "-storetype", "PKCS12", "-storepass", "changeit"],
                   check=True, capture_output=True)
    with open(os.path.join(folder, "hosts"), "w") as hosts:
        hosts.write("127.0.0.1 %s\n" % HOST)
    return key, cert


def main():
    key, cert = make_certificate(sys.argv[1] if len(sys.argv) > 1 else "target/stub")
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)
    server = ThreadingHTTPServer(("127.0.0.1", 443), Handler)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print("ready", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
